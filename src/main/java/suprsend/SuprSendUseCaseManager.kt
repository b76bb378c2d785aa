package suprsend

import app.data.preferences.SessionPrefs
import app.suprsend.SSApi
import org.json.JSONArray
import org.json.JSONObject

/** The app's SuprSend notification set-up, handed to the screens that start it after sign-in. */
class SuprSendUseCaseManager {
    /** Starts the signed-up user's notifications for the countries that are served. */
    suspend fun initialize(countries: List<String>) {
        SSApi.getInstance().track("user_initialized", JSONObject().put("countries", JSONArray(countries)))
    }

    /** Tells SuprSend which user receives the notifications (the signed-in session's token). */
    suspend fun identify() {
        SSApi.getInstance().track("user_identified", JSONObject().put("token", SessionPrefs.preferences.getString("logintoken", null)))
    }
}
