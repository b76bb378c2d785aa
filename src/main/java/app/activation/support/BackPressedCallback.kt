package app.activation.support

import androidx.navigation.NavController
import androidx.fragment.app.FragmentManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import app.base.BaseActivity
import com.renlaro.app.features.paypal.PayPalLoginActivity
import com.renlaro.app.ui.activation.ActivationActivity
import com.renlaro.app.ui.faq.FaqActivity
import com.renlaro.app.ui.gig.normal.SurveyQuestionsActivity
import com.renlaro.app.ui.otp.OtpVerificationActivity
import c3.N
import c3.g
import c3.h
import c3.x
import q3.l

/**
 * Back-press callback shared by several screens.
 */
class BackPressedCallback : OnBackPressedCallback {

    /**
     * Creates a callback, initially disabled, for the given target.
     */
    constructor(
        target: Any,
        type: Int
    ) : super(false) {
        // Starts disabled, so handleOnBackPressed runs only after the owner enables it.
        this.type = type
        this.target = target
    }

    /**
     * Creates a callback that invokes the given function.
     */
    constructor(
        callback: (BackPressedCallback) -> Unit,
        enabled: Boolean
    ) : super(enabled) {
        // Type 5 is fixed here because handleOnBackPressed casts the target back to this function
        // type.
        this.type = 5
        this.target = callback
    }

    /**
     * Type of the callback.
     */
    val type: Int

    /**
     * Target of the callback.
     */
    val target: Any

    /**
     * Creates a callback, initially enabled, for the given activity.
     */
    constructor(
        activity: BaseActivity,
        type: Int
    ) : super(true) {
        // A BaseActivity argument picks this more specific constructor over (Any, Int), so the
        // callback starts enabled.
        this.type = type
        this.target = activity
    }

    /**
     * Called when the back button pressed.
     */
    override fun handleOnBackPressed() {
        // type decides how target is cast, and a target of another class throws
        // ClassCastException. Any type outside 0–6 treats target as a NavController.
        when (type) {
            0 -> {
                (target as ActivationActivity).showExitDialog()
            }
            1 -> {
                // Open the main screen when this is the task's root activity
                val activity = target as FaqActivity
                // A task-root FAQ screen has nothing behind it, so the main screen is started
                // first to keep back from leaving the app.
                if (activity.isTaskRoot) {
                    val context: Context = activity
                    val intent: Intent? = Intent("com.renlaro.app.actions.OPEN_MODERN_MAIN")
                        .setPackage(context.packageName)

                    activity.startActivity(intent)
                }

                // Dismiss the activity
                activity.finish()
            }
            2 -> {
                val activity = target as SurveyQuestionsActivity

                // Go back to the previous screen
                if (activity.binding.gigVp.currentItem == 0) {
                    activity.finish()
                } else {
                    activity.binding.gigVp.currentItem -= 1
                }
            }
            3 -> {
                val activity = target as OtpVerificationActivity

                // Reset the result of the activity
                activity.setResult(Activity.RESULT_CANCELED)

                // Dismiss the activity
                activity.finish()
            }
            4 -> {
                val manager = target as FragmentManager
                manager.x(true)

                if (manager.h.a) {
                    manager.N()
                } else {
                    manager.g.d()
                }
            }
            5 -> {
                (target as (BackPressedCallback) -> Unit).invoke(this)
            }
            6 -> {
                val activity = target as PayPalLoginActivity

                // Navigate back inside the web view when possible
                if (activity.binding.paypalWebview.canGoBack()) {
                    activity.binding.paypalWebview.goBack()
                } else {
                    activity.finish()
                }
            }
            else -> {
                (target as NavController).l()
            }
        }
    }
}
