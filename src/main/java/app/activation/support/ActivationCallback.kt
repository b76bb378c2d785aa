package app.activation.support

import android.content.Context
import android.content.Intent
import com.renlaro.app.ui.activation.ActivationActivity

/**
 * Callback for the loading state, error messages and completion of the activation screen.
 */
class ActivationCallback(val activity: ActivationActivity, val type: Int) : Function1<Any?, Unit> {

    /**
     * Executes when receiving a value for the activation screen.
     */
    override fun invoke(p1: Any?) {
        // type picks the branch: 0 expects a Boolean, 1 expects a String, and any other value
        // opens the main screen. A value of the wrong kind throws ClassCastException.
        when (type) {
            0 -> {
                val flag = p1 as Boolean

                // Show / dismiss the loading dialog
                if (flag) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoadingDialog()
                }
            }
            1 -> {
                val message = p1 as String

                // Show error message
                val builder = A3.S0_2(activity)
                builder.r(2131887300)
                (builder.c as k.c_2).f = message
                builder.q(2131886238, null)
                builder.s()
            }
            else -> {
                // Go to the main screen
                val context: Context = activity
                // setPackage limits this implicit action to activities in this app's own package.
                val intent: Intent? = Intent("com.renlaro.app.actions.OPEN_MODERN_MAIN")
                    .setPackage(context.packageName)

                activity.startActivity(intent)
                // finishAffinity also closes the activities below this one that share its
                // affinity, so back from the main screen cannot return here.
                activity.finishAffinity()
            }
        }
    }
}
