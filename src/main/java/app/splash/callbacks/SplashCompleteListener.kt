/*
 * Decides at splash time whether an app update must be offered before continuing. The instance
 * with id 0 handles the remote-config fetch. If the fetch succeeded and Play services are
 * available, it compares the built-in version code with the remotely configured minimum. Only when
 * the build is older does it request update info and attach a second instance with id 1 to that
 * task. The id-1 path publishes the update info to the view model when both of its checks pass;
 * every other outcome, including any failed task, calls handleNoUpdate.
 */
package app.splash.callbacks

import appupdate.UpdateInfo
import appupdate.pendingIntent
import appupdate.requestUpdateInfo
import appupdate.updateAvailability
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.renlaro.app.ui.splash.SplashViewModel
import playservices.ServicesAvailability
import playservices.ServicesVersion
import app.utils.AppHelpers
import timber.log.Timber
import versioning.VersionCode

class SplashCompleteListener(private val viewModel: SplashViewModel, private val listenerId: Int) : OnCompleteListener<Any?> {

    /**
     * Any id other than 0 is treated as the update-info stage, because its task result is cast to
     * UpdateInfo.
     */
    override fun onComplete(task: Task<Any?>) {
        when (listenerId) {
            0 -> {
                if (task.isSuccessful) {
                    Timber.d("Remote config update: %s", task.result)
                    val checkGooglePlay = ServicesAvailability.instance.check(viewModel.appContext, ServicesVersion.code)
                    if (checkGooglePlay == ConnectionResult.SUCCESS) {
                        val minStorVersion = AppHelpers.remoteConfig().getString("min_supported_android_play_store_version")
                        Timber.d("Min Play store supported version: $minStorVersion")

                        val currentVersion = VersionCode("2.5.0-90bb9a4")
                        val mininumVersion = VersionCode(minStorVersion)
                        // Only a negative comparison triggers the update check, so a build exactly
                        // at the configured minimum counts as supported and goes straight to
                        // handleNoUpdate.
                        val isLow = currentVersion.compareTo(mininumVersion) < 0

                        if (isLow) {
                            Timber.d("This device has google play service => Check update Google Store")
                            // This instance does not call handleNoUpdate here; the chained id-1
                            // listener decides the outcome once the update-info task completes.
                            viewModel.appUpdateManager.requestUpdateInfo().addOnCompleteListener(SplashCompleteListener(viewModel, 1))
                        } else {
                            viewModel.handleNoUpdate()
                        }
                    } else {
                        viewModel.handleNoUpdate()
                    }
                } else {
                    viewModel.handleNoUpdate()
                }
            }

            else -> {
                // A failed update-info request is treated the same as no update rather than
                // blocking the splash.
                if (!task.isSuccessful) {
                    viewModel.handleNoUpdate()
                    return
                }

                val appUpdateInfo = task.result as UpdateInfo
                val isUpdateAvailable = appUpdateInfo.updateAvailability == 2
                val isPendingIntentProvided = appUpdateInfo.pendingIntent != null
                // Both conditions are required; update info with the matching availability but a
                // null pending intent is still handled as no update.
                if (isUpdateAvailable && isPendingIntentProvided) {
                    viewModel.mutableUpdateStatus.value = appUpdateInfo
                } else {
                    viewModel.handleNoUpdate()
                }
            }
        }
    }
}
