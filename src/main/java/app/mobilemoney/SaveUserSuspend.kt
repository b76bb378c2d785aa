/*
 * Saves the profile response data as JSON under the USER key, the key initialize reads back. It
 * then emits Unit on mutableErrors.
 */
package app.mobilemoney

import app.data.preferences.SessionPrefs
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ProfileResponse
import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel

private suspend fun ConnectMobileMoneyViewModel.saveUser(response: ProfileResponse){
    var user = (response).data
    SessionPrefs.preferences.edit().apply {
        putString("USER", Gson().toJson(user))
        // Updates the in-memory preferences at once and writes them to disk in the background.
        apply()
    }
    mutableErrors.emit(Unit)
}
