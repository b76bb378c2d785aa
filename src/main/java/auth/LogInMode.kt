package auth

/** How the user identifies: by email address or by mobile number. */
enum class LogInMode {
    EMAIL,
    MOBILE,
}
