/*
 * Turns an integer kind into one navigation step when invoked, mostly by starting an activity from
 * an action intent limited to this app's own package with setPackage, so only this app can resolve
 * it.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import com.renlaro.app.ui.helpcenter.HelpCenterActivity

class NavigationAction(
    private val context: Context,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 and 2 start the same action, as do kinds 1 and 4; any kind outside 0 to 9 opens
        // the leaderboard action.
        when (kind) {
            0 -> context.startActivity(Intent("com.renlaro.app.actions.OPEN_PAYMENT").setPackage(context.packageName))
            1 -> context.startActivity(Intent("com.renlaro.app.actions.OPEN_SHAREABLE_LIFETIME").setPackage(context.packageName))
            2 -> context.startActivity(Intent("com.renlaro.app.actions.OPEN_PAYMENT").setPackage(context.packageName))
            3 -> context.startActivity(Intent("com.renlaro.app.actions.OPEN_BADGE").setPackage(context.packageName))
            4 -> context.startActivity(Intent("com.renlaro.app.actions.OPEN_SHAREABLE_LIFETIME").setPackage(context.packageName))
            5 -> context.startActivity(Intent("com.renlaro.app.actions.OPEN_OUR_SOCIALS").setPackage(context.packageName))
            // Kind 6 is the only branch that names the target activity class directly instead of
            // using an action string.
            6 -> context.startActivity(Intent(context, HelpCenterActivity::class.java))
            7 -> context.startActivity(Intent("com.renlaro.app.actions.OPEN_DELETE_ACCOUNT").setPackage(context.packageName))
            8 -> context.startActivity(Intent("com.renlaro.app.actions.OPEN_PAYPAL_LOGIN").setPackage(context.packageName))
            // Only kind 9 returns its own result, that of l5.i.D(context); every other kind
            // returns Unit.
            9 -> return l5.i.D(context)
            else -> context.startActivity(Intent("com.renlaro.app.actions.OPEN_LEADER_BOARD").setPackage(context.packageName))
        }
        return Unit
    }
}
