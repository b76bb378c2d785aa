package app.data.preferences

/**
 * In-memory copy of the signed-in session, kept in step with SessionPrefs.
 */
object UserSession {
    var token: String? = null

    var loggedIn: Boolean = false

    var language: String? = "en"

    var languageSet: Boolean = false

    var user: com.renlaro.app.core.data.model.response.User? = null

    var isLanguageModelDownloaded: Boolean = false
}
