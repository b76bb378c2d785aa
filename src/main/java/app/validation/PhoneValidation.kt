package app.validation

// A phone number of 6 to 15 digits (an optional leading + and spaces, dashes or brackets allowed).
fun isValidPhone(phone: String): Boolean {
    val trimmed = phone.trim()
    if (!trimmed.matches(Regex("\\+?[0-9 ()-]+"))) return false
    return trimmed.count { it.isDigit() } in 6..15
}

object Validators {
    @JvmStatic
    fun isValidPhoneNumber(phone: String): Boolean = isValidPhone(phone)

    @JvmStatic
    fun isValidEmail(email: String): Boolean = app.validation.isValidEmail(email)
}
