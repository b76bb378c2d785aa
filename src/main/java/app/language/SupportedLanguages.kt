package app.language

/**
 * The languages the app can be switched to.
 */
object SupportedLanguages {
    // Locale tags offered in the language menus, English first.
    val codes = listOf(
        "en-US",
        "ar-SA",
        "fr-FR",
        "hi-IN",
        "nl-NL",
        "pt-BR",
        "pt-PT",
        "sw-KE",
        "th-TH",
        "tr-TR",
    )

    // Their language parts, as the "language" preference stores them.
    val languages = codes.map { it.split("-").first() }.distinct()

    // Whether the app offers the language (its language part, e.g. "pt").
    fun isSupported(language: String): Boolean = language.split("-").first() in languages
}
