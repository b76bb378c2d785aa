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
class UnauthorizedReceiver(private val app: Context) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!SessionPrefs.preferences.getBoolean("IsLoginPref", false)) return
        Timber.d("Session ended: ${intent.getStringExtra("com.renlaro.app.extras.MESSAGE")}")
        SessionPrefs.clearSession()
        app.startActivity(
            Intent("com.renlaro.app.actions.OPEN_AUTHENTICATION").setPackage(app.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    companion object {
        private var registered: UnauthorizedReceiver? = null

        // One receiver, for the application that registered last (the broadcast manager outlives an application)
        @JvmStatic
        fun register(context: Context) {
            val manager = LocalBroadcastManager.getInstance(context)
            registered?.let { manager.unregisterReceiver(it) }
            registered = UnauthorizedReceiver(context.applicationContext).also {
                manager.registerReceiver(it, IntentFilter("com.renlaro.app.actions.UNAUTHORIZED_API"))
            }
        }
    }
}
