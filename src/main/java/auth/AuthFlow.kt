package auth

/** The flow an OTP verification belongs to. */
enum class AuthFlow {
    SIGN_UP,
    FORGOT_PASSWORD,
}
