/*
 * Keeps the email and mobile inputs of the forgot-password and sign-in screens in step with the
 * email radio button, so exactly one of the two is visible. Validation re-runs on a change only
 * once the screen has already attempted it, so merely switching the radio button does not validate
 * a fresh screen.
 */
package melmemex

import android.view.View
import android.widget.RadioGroup
import com.renlaro.app.ui.activity.ForgotPasswordActivity
import com.renlaro.app.ui.signin.SignInActivity
import app.ui.common.BaseActivity as AuthActivity

class ForgotPasswordRadioListener(
    val activity: AuthActivity,
    val type: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (type) {
            0 -> {
                val forgotPassword = activity as ForgotPasswordActivity
                val mobileConstraint: View = forgotPassword.binding.mobileConstraint
                // Email checked hides the mobile block and shows the email field; unchecked does
                // the reverse, whichever radio id fired.
                mobileConstraint.visibility =
                    if (!forgotPassword.binding.emailRadioButton.isChecked) View.VISIBLE else View.GONE
                val tetEmail: View = forgotPassword.binding.tetEmail
                tetEmail.visibility =
                    if (!forgotPassword.binding.emailRadioButton.isChecked) View.GONE else View.VISIBLE
                if (forgotPassword.validationAttempted) {
                    forgotPassword.validateInputs()
                }
            }
            else -> {
                val signIn = activity as SignInActivity
                val mobileConstraint: View = signIn.binding.mobileConstraint
                mobileConstraint.visibility = if (!signIn.binding.rbEmail.isChecked) View.VISIBLE else View.GONE
                val tetEmail: View = signIn.binding.tetEmail
                tetEmail.visibility = if (!signIn.binding.rbEmail.isChecked) View.GONE else View.VISIBLE
                // The sign-in header title also follows the email radio button, taking one of two
                // string resources.
                if (signIn.binding.rbEmail.isChecked) {
                    signIn.binding.setHeaderTitle(signIn.getString(2131886459))
                } else {
                    signIn.binding.setHeaderTitle(signIn.getString(2131886463))
                }
                if (signIn.validating) {
                    signIn.validateInputs()
                }
            }
        }
    }
}
