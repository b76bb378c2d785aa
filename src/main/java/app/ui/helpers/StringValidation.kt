/*
 * String checks for form input: a credential as an email or a phone number, local phone numbers,
 * names and password length.
 */
package app.ui.helpers

import validation.ValidationPatterns

fun String.isValidCredential(): Boolean {
    return this.isNotEmpty() &&
            (ValidationPatterns.emailRegex.matches(this) || ValidationPatterns.phoneRegex.matches(this))
}

/**
 * The length must be 8 to 12 inclusive, so a 7-character string fails before the regex runs.
 */
fun String.isValidPhoneNumber() = this.length in 8..12 && ValidationPatterns.localPhoneRegex.matches(this)

fun String.matchesPattern() = ValidationPatterns.nameRegex.matches(this)

fun String.isValidInput(): Boolean {
    val trimmed = this.trim()
    // The length is taken on the untrimmed string (2 to 50), while the pattern and the marker
    // checks use the trimmed text.
    return trimmed.isNotEmpty() && this.length in 2 until 51 && (trimmed.matchesPattern()) && !trimmed.containsCommentMarker()
}

// Rejects SQL comment markers and escaped quotes.
private fun String.containsCommentMarker(): Boolean {
    return this.contains("--") || this.contains("''")
}

fun String.hasMinimumLength(): Boolean {
    return this.length >= 8
}
