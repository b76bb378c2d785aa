/*
 * Sends a Google login through the repository's searchUsers call, with the given social access
 * token and the stored push token.
 */
package auth

import app.data.preferences.SessionPrefs
import app.outlet.data.RemoteRepository

open class GoogleLogin(val api: RemoteRepository) {

    suspend fun loginWithGoogle(socialAccessToken: String) = api.searchUsers(HashMap<String, Any>().apply {
        put("login_type", "google")
        put("device_type", "2")
        put("device_token", SessionPrefs.preferences.getString("PushToken", "").toString())
        put("social_access_token", socialAccessToken)
    })

    companion object {
        // One flag shared by all instances, exposed to Java as a static field.
        @JvmField
        var initialized = false
    }

}
