package suprsend

import app.data.preferences.SessionPrefs
import app.suprsend.SSApi
import com.renlaro.app.core.data.model.suprsend.CountrySubscriberList
import org.json.JSONArray
import org.json.JSONObject

/** The app's SuprSend notification set-up, handed to the screens that start it after sign-in. */
class SuprSendUseCaseManager {
    /** Starts the signed-up user's notifications: the subscriber list of the user's country among the served ones. */
    suspend fun initialize(countries: List<CountrySubscriberList>) {
        val code = SessionPrefs.getUser()?.countryCode
        val lists = countries.filter { it.code == code }.map { it.name }
        SSApi.getInstance().track("user_initialized", JSONObject().put("countries", JSONArray(lists)))
    }

    /** Tells SuprSend which user receives the notifications (the signed-in session's token). */
    suspend fun identify() {
        SSApi.getInstance().track("user_identified", JSONObject().put("token", SessionPrefs.preferences.getString("logintoken", null)))
    }
}
