package validation

// Patterns of the sign-in and profile inputs.
object ValidationPatterns {
    val emailRegex = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    // A mobile number with its country code, e.g. +2348012345678
    val phoneRegex = Regex("^\\+?[0-9]{8,15}$")

    // A mobile number without its country code
    val localPhoneRegex = Regex("^[0-9]+$")

    // Letters of any script, with spaces, apostrophes, dots and hyphens between them
    val nameRegex = Regex("^[\\p{L}][\\p{L} .'-]*$")
}
