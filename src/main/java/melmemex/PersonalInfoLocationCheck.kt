/*
 * Shows the enable-GPS dialog only when the location handler reports that GPS is off.
 */
package melmemex

import com.renlaro.app.ui.activity.MyPersonalInfoActivity

internal suspend fun MyPersonalInfoActivity.checkLocationState() {
    if (!locationHandler.isGpsEnabled()) {
        showEnableGpsDialog()
    }
}
