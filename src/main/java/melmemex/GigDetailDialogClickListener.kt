/*
 * Handles the positive button of gig detail dialogs by opening an in-app screen restricted to this
 * package: the payment screen for kind 0, the complete-profile screen for any other kind.
 */
package melmemex

import android.content.DialogInterface
import android.content.Intent
import com.renlaro.app.ui.activity.GigDetailActivity

class GigDetailDialogClickListener(
    private val activity: GigDetailActivity,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        when (kind) {
            0 -> {
                activity.startActivity(Intent("com.renlaro.app.actions.OPEN_PAYMENT").setPackage(activity.getPackageName()))
            }
            else -> {
                activity.startActivity(Intent("com.renlaro.app.actions.OPEN_COMPLETE_PROFILE").setPackage(activity.getPackageName()))
            }
        }
        return
    }
}
