/*
 * Handles the result of the in-app update flow and a separate failure callback. A RESULT_OK result
 * moves on to downloading the translator model. Any other result code shows the error dialog in
 * the first mode, marked as an app-update error. onFailure does not show any dialog and routes
 * straight to login or home.
 */
package app.splash.callbacks

import androidx.activity.result.ActivityResult
import activityresult.ResultCallback
import android.app.Activity.RESULT_OK
import com.google.android.gms.tasks.OnFailureListener
import com.renlaro.app.ui.splash.SplashActivity
import options.ModePair
import timber.log.Timber

class SplashUpdateListener(private val activity: SplashActivity) : ResultCallback<ActivityResult>, OnFailureListener {

    override fun onResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                Timber.d("Download update completed but could not install")
                activity.downloadTranslatorModel()
            }

            else -> {
                Timber.d("Update flow failed or user cancel the update: %s", result.resultCode)
                activity.showErrorDialog(ModePair.first, isAppUpdate = true)
            }
        }
    }

    override fun onFailure(e: java.lang.Exception) {
        Timber.d("Download Firebase translator failed")
        activity.routeToLoginOrHome()
    }
}
