/*
 * Routes a dialog button press to one action chosen by the constructor's type. Each branch casts
 * target to the class it expects, so a mismatched type and target pair throws ClassCastException
 * only when the button is pressed. The button index i is ignored, so every button of a dialog
 * using this listener triggers the same action. The actions are starting a screen by implicit
 * intent, finishing an activity, restarting a device login, logging out, loading a checklist or
 * posting an event string.
 */
package app.activation.support

import com.facebook.login.LoginManager
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.LoginButton
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import H5.o1
import H5.r0
import app.features.gigs.ActiveGigsFragment
import app.hobby.WalletFragment
import com.renlaro.app.features.barcodescan.CameraVisionActivity
import com.renlaro.app.features.checklist.GigChecklistFragment
import com.renlaro.app.features.paypal.PayPalLoginActivity
import com.renlaro.app.features.referralcode.ReferFriendsActivity
import com.renlaro.app.ui.activation.ActivationActivity
import com.renlaro.app.ui.activity.MyPersonalInfoActivity
import kotlinx.coroutines.launch

/**
 * Dialog button listener shared by several screens.
 */
class DialogClickListener(val target: Any, val type: Int) : DialogInterface.OnClickListener {

    /**
     * Executes when a dialog button is clicked.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Types 0 to 9 each have their own branch; any other value, including negatives, falls to
        // the else branch and needs a ReferFriendsActivity target.
        when (type) {
            0 -> {
                val activity = target as ActivationActivity

                // Go to the main screen
                val intent: Intent? = Intent("com.renlaro.app.actions.OPEN_MODERN_MAIN")
                    .setPackage(activity.packageName)

                activity.startActivity(intent)
                // finishAffinity after startActivity clears the activation screen and the
                // activities below it with the same affinity, so back cannot return to activation.
                activity.finishAffinity()
            }
            1 -> {
                val activity = target as MyPersonalInfoActivity
                activity.locationHandler.requestLocationSettings()
            }
            2 -> {
                val fragment = target as DeviceAuthDialog

                // Replace the dialog content with a fresh view
                val view: View = fragment.r0(false)
                // dialog is read with a safe call; when it is null the fresh view is built but
                // never shown.
                fragment.dialog?.setContentView(view)

                // Start again with the current request, if any
                fragment.o1?.let { payload ->
                    fragment.startLogin(payload)
                }
            }
            3 -> {
                val loginManager = target as LoginManager
                // logOut runs only when E5.a_2.b returns false for LoginButton, and any throwable
                // is passed to E5.a_2.a rather than escaping the click handler.
                if (!E5.a_2.b(LoginButton::class.java)) {
                    try {
                        loginManager.logOut()
                    } catch (e: Throwable) {
                        E5.a_2.a(e, LoginButton::class.java)
                    }
                }
            }
            4 -> {
                val fragment = target as WalletFragment

                // Go to the payment screen
                val context: Context = fragment.requireContext()
                // setPackage restricts the implicit action to this app's own components.
                val intent: Intent = Intent("com.renlaro.app.actions.OPEN_PAYMENT")
                    .setPackage(context.packageName)

                fragment.startActivity(intent)
            }
            5 -> {
                val activity = target as CameraVisionActivity

                // Dismiss the activity
                activity.finish()
            }
            6 -> {
                val fragment = target as GigChecklistFragment

                // Load the checklist on the view model's dispatcher
                fragment.loadChecklist()
            }
            7 -> {
                val fragment = target as ActiveGigsFragment

                // Go to the complete profile screen
                val context: Context = fragment.requireContext()
                val intent: Intent = Intent("com.renlaro.app.actions.OPEN_COMPLETE_PROFILE")
                    .setPackage(context.packageName)

                fragment.startActivity(intent)
            }
            8 -> {
                // For type 8 the target is the event string itself rather than a screen.
                val event = target as String

                // Post the event
                Mh.d_2.b().h(event)
            }
            9 -> {
                val activity = target as PayPalLoginActivity

                // Dismiss the activity
                activity.finish()
            }
            else -> {
                val activity = target as ReferFriendsActivity

                // Close the activity
                activity.finish()
            }
        }
    }
}
