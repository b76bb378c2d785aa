/*
 * Rechecks location access when a prompt or settings screen returns, and starts location updates
 * once fine and coarse location are both granted. The result passed in is never read, because the
 * decision rests only on the activity's current permission state. Kind 0 asks again for
 * permissions when access is still missing. Other kinds may show a one-time explanation dialog
 * instead, and its button opens the app's settings page through MainActivityActions kind 0.
 */
package app.main

import androidx.core.content.ContextCompat
import activityresult.ResultCallback
import android.content.pm.PackageManager
import android.os.Build
import com.renlaro.app.modern.main.ModernMainActivity
import app.dialog.DialogHelper

/**
 * [kind] 0 handles a returned activity result, any other value the result of
 * a permission request.
 */
class LocationPermissionCallback(
    val activity: ModernMainActivity,
    val kind: Int,
) : ResultCallback<Any> {
    /**
     * Since the argument is ignored, the same class can serve both the activity-result launcher
     * and the permission launcher.
     */
    override fun onResult(result: Any) {
        when (kind) {
            0 -> {
                val fineLocationGranted =
                    ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                val coarseLocationGranted =
                    ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                // Both grants are required, so a user who allowed only approximate (coarse)
                // location still counts as not granted.
                val locationPermissionsJustGranted = fineLocationGranted && coarseLocationGranted
                if (locationPermissionsJustGranted) {
                    activity.startLocationUpdates()
                } else {
                    // This requests the whole activity.permissions list again, not only the
                    // permission that is missing.
                    activity.permissionLauncher.launch(activity.permissions.toTypedArray())
                }
            }
            else -> {
                val fineLocationGranted =
                    ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                val coarseLocationGranted =
                    ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                val locationPermissionsJustGranted = fineLocationGranted && coarseLocationGranted
                // Explain once per activity when location or, on Android 13+, notifications are still denied.
                if ((!locationPermissionsJustGranted || Build.VERSION.SDK_INT >= 33 &&
                        ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) &&
                    !activity.permissionDialogShown
                ) {
                    // The flag is set before the dialog is shown and is kept on the activity. Any
                    // later denial in the same activity therefore skips the dialog instead of
                    // stacking another one.
                    activity.permissionDialogShown = true
                    // The non-null action opens this app's system settings page, so the user can
                    // grant access there.
                    DialogHelper.showDialog(
                        activity,
                        null,
                        activity.getString(2131886906),
                        activity.getString(2131886246),
                        activity.getString(2131886219),
                        null,
                        false,
                        { MainActivityActions(activity, 0).invoke() },
                    )
                }
                // This check runs whether or not the dialog appeared. So if location is granted
                // but notifications are still denied, updates start and the explanation is also
                // shown.
                if (locationPermissionsJustGranted) {
                    activity.startLocationUpdates()
                }
            }
        }
    }
}
