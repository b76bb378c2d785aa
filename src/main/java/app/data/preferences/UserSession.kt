package app.data.preferences

/**
 * In-memory copy of the signed-in session, kept in step with SessionPrefs.
 */
object UserSession {
    var token: String? = null

    var loggedIn: Boolean = false

    var language: String? = "en"

    var languageSet: Boolean = false
}
