package app.auth.unauthorized

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.data.preferences.SessionPrefs
import broadcast.LocalBroadcastManager
import timber.log.Timber

// Receives UNAUTHORIZED_API (sent by UnauthorizedHandler on an HTTP 401): the saved session is over, so it is
// cleared and the authentication screen opens in place of the app's screens (once, for the first refused request).
class UnauthorizedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!SessionPrefs.preferences.getBoolean("IsLoginPref", false)) return
        Timber.d("Session ended: ${intent.getStringExtra("com.renlaro.app.extras.MESSAGE")}")
        SessionPrefs.clearSession()
        context.startActivity(
            Intent("com.renlaro.app.actions.OPEN_AUTHENTICATION").setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    companion object {
        @JvmStatic
        fun register(context: Context) = LocalBroadcastManager.getInstance(context)
            .registerReceiver(UnauthorizedReceiver(), IntentFilter("com.renlaro.app.actions.UNAUTHORIZED_API"))
    }
}
