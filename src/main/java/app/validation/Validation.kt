package app.validation

import android.util.Patterns

// An address of the form name@domain.tld.
fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

// A password has at least 8 characters.
fun isValidPassword(password: String): Boolean = password.length >= 8
