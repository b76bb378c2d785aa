/*
 * Puts several of the main activity's actions behind one no-argument function chosen by kind, so
 * each can be passed around as a plain callback. Kinds 0 to 3 perform an action and return Unit.
 * Kind 2's dialog action creates a kind 3 instance to ask for location settings. Every kind from 4
 * up returns one of the activity's view model sources: the default factory, the store or the
 * creation extras.
 */
package app.main

import android.content.Intent
import android.net.Uri
import app.dialog.DialogHelper
import com.renlaro.app.modern.main.ModernMainActivity

/**
 * [kind] 0 opens the app's settings page, 1 requests location permissions,
 * 2 shows the location dialog, 3 asks the location handler for location
 * settings; higher values supply the view model factory, store and
 * creation extras.
 */
class MainActivityActions(
    val activity: ModernMainActivity,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package-scheme URI points the application details screen at this app rather
                // than a general settings list.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                // It goes through locationPermissionLauncher, not startActivity, so the activity
                // is told when the user comes back from settings.
                activity.locationPermissionLauncher.launch(intent)
                return Unit
            }
            1 -> {
                activity.requestLocationPermissions(true)
                return Unit
            }
            2 -> {
                DialogHelper.showDialog(
                    activity,
                    activity.getString(2131887293),
                    activity.getString(2131886902),
                    null,
                    null,
                    null,
                    true,
                    { MainActivityActions(activity, 3).invoke() },
                )
                return Unit
            }
            3 -> {
                activity.locationHandler.requestLocationSettings()
                return Unit
            }
            // From 4 onward the three values repeat in turn: 4, 7 and 10 give the factory, 5, 8
            // and 11 give the store, and 6, 9 and every other value give the extras.
            4 -> return activity.defaultViewModelProviderFactory
            5 -> return activity.viewModelStore
            6 -> return activity.defaultViewModelCreationExtras
            7 -> return activity.defaultViewModelProviderFactory
            8 -> return activity.viewModelStore
            9 -> return activity.defaultViewModelCreationExtras
            10 -> return activity.defaultViewModelProviderFactory
            11 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
