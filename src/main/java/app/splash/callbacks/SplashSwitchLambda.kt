/*
 * Runs splash follow-up steps selected by switchId and ignores the argument. Id 0 records in
 * session preferences that the language model was downloaded, then routes on. Ids 1 and 2 show the
 * non-update error dialog in the first or second mode. Any other id routes straight to login or
 * home.
 */
package app.splash.callbacks

import com.renlaro.app.ui.splash.SplashActivity
import app.data.preferences.SessionPrefs
import options.ModePair
import timber.log.Timber

class SplashSwitchLambda(private val activity: SplashActivity, private val switchId: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (switchId) {
            0 -> {
                Timber.d("Download Firebase translator completed")
                val editor = SessionPrefs.preferences.edit()
                editor.putBoolean("language_model_downloaded", true)
                // The flag is written before routing, so it is already set whichever screen opens
                // next.
                editor.apply()
                activity.routeToLoginOrHome()
            }

            1 -> {
                activity.showErrorDialog(ModePair.first, isAppUpdate = false)
            }

            2 -> {
                activity.showErrorDialog(ModePair.second, isAppUpdate = false)
            }

            else -> {
                activity.routeToLoginOrHome()
            }
        }
    }
}
