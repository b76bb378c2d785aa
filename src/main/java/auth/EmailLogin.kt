/*
 * Sends an email-and-password login, marked as a normal login, through the repository's
 * searchUsers call.
 */
package auth

import app.data.preferences.SessionPrefs
import app.outlet.data.RemoteRepository

open class EmailLogin(val api: RemoteRepository) {

    suspend fun loginWithEmail(email: String, password: String) = api.searchUsers(LinkedHashMap<String, Any>().apply {
        put("email", email)
        put("password", password)
        put("login_type", "normal")
        put("device_type", "2")
        // A missing PushToken preference is sent as an empty string.
        put("device_token", SessionPrefs.preferences.getString("PushToken", "").toString())
    })

}
