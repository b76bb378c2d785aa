package app.language

/** A language the app can be shown in: its code (e.g. "fr") and its name in that language. */
data class Language(val code: String, val name: String)
