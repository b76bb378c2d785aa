package app.filter

/**
 * Error returned by a filter when validation fails.
 */
data class FilterError(
    val title: String, // The title of the error.
    val message: String, // The message of the error.
)
