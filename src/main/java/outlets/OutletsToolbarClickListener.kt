/*
 * Click listener for the outlets toolbar. Code 0 navigates back, and any other code opens outlet
 * search inside this app's package.
 */
package outlets

import android.content.Intent
import android.view.View
import androidx.core.content.edit
import com.renlaro.app.features.outlets.manageshops.ManageOutletsActivity
import app.data.preferences.SessionPrefs

class OutletsToolbarClickListener(private val activity: ManageOutletsActivity, private val menuHandler:Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (menuHandler) {
            0 -> {
                // Opened directly: go to the main screen instead of leaving the app
                if (activity.isTaskRoot) {
                    // Sets IsLoginPref before opening the main screen; finishAffinity then closes
                    // this task's activities so back cannot return here.
                    SessionPrefs.preferences.edit {
                        putBoolean("IsLoginPref", true)
                    }
                    val intent = Intent("com.renlaro.app.actions.OPEN_MODERN_MAIN")
                        .setPackage(activity.packageName)
                    activity.startActivity(intent)
                    activity.finishAffinity()
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            else -> {
                // setPackage limits the implicit intent to this app.
                val intent = Intent("com.renlaro.app.actions.OPEN_OUTLET_SEARCH")
                    .setPackage(activity.packageName)
                activity.startActivity(intent)
            }
        }

    }
}
