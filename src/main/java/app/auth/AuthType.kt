package app.auth

/** The kind of authentication a result belongs to; [value] is the name the auth launcher is given. */
enum class AuthType(val value: String) {
    Login("login"),
    Register("register"),
}
