package login

/** The social account a user logs in with. */
enum class LoginProvider {
    GOOGLE,
    FACEBOOK,
}
