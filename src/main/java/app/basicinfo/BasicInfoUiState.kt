package app.basicinfo

/**
 * isValid is fixed at construction and left out of equals, and copy() recomputes it from the new
 * errors.
 */
data class BasicInfoUiState(
    val firstName: String,
    val lastName: String,
    val firstNameError: String?,
    val lastNameError: String?,
) {
    /** True when neither name has an error. */
    val isValid: Boolean = firstNameError == null && lastNameError == null
}
