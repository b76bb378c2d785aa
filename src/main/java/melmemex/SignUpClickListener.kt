/*
 * Click handler for SignUpActivity, where kind chooses the view. Kind 0 toggles the password field
 * between masking modes 0 and 1. Kind 1 shows or hides the referral code input. Other kinds apply
 * the same toggle to the confirm-password field. Each toggle flips a flag on the activity, so that
 * flag must start out matching the field's current mode.
 */
package melmemex

import android.view.View
import com.renlaro.app.R
import com.renlaro.app.ui.activity.SignUpActivity
import app.ui.common.MaskingTransformationMethod
import util.hideKeyboard

class SignUpClickListener(
    private val target: SignUpActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(param1View: View) {
        when (this.kind) {
            0 -> {
                // The flag records the last mode set: false leads to mode 0 with the visibility
                // icon, and true leads back to mode 1 with the invisibility icon.
                if (!target.isPass) {
                    target.isPass = true
                    target.binding.signupPasswordInputText.transformationMethod = MaskingTransformationMethod(0)
                    // Setting a new transformation method can move the cursor, so it is put back
                    // at the end of the text.
                    target.binding.signupPasswordInputText.setSelection(target.binding.signupPasswordInputText.length())
                    target.setPasswordToggleIcon(target.binding.tetPass, R.drawable.ic_visibility)
                } else {
                    target.isPass = false
                    target.binding.signupPasswordInputText.transformationMethod = MaskingTransformationMethod(1)
                    target.binding.signupPasswordInputText.setSelection(target.binding.signupPasswordInputText.length())
                    target.setPasswordToggleIcon(target.binding.tetPass, R.drawable.ic_invisibility)
                }
            }
            1 -> {
                // Read before the toggle: if the input is visible now, it is about to be hidden,
                // so the keyboard and focus should go with it.
                val shouldRequestFocus = (target.binding.referralCodeInputLayout.visibility == View.VISIBLE)
                target.binding.setReferralCodeVisible(
                    target.binding.referralCodeInputLayout.visibility != View.VISIBLE
                )
                if (shouldRequestFocus) {
                    target.hideKeyboard()
                    // Clears focus only when the referral field holds it, leaving focus on any
                    // other field untouched.
                    if (target.binding.referralCodeEdt
                            .isFocused
                    ) {
                        target.binding.referralCodeEdt.clearFocus()
                    }
                }
            }
            else -> {
                // The same toggle for the confirm field, tracked by isEmail rather than isPass.
                if (!target.isEmail) {
                    target.isEmail = true
                    target.binding.etCPass.transformationMethod = MaskingTransformationMethod(0)
                    target.binding.etCPass.setSelection(target.binding.etCPass.length())
                    target.setPasswordToggleIcon(target.binding.tetCPass, R.drawable.ic_visibility)
                } else {
                    target.isEmail = false
                    target.binding.etCPass.transformationMethod = MaskingTransformationMethod(1)
                    target.binding.etCPass.setSelection(target.binding.etCPass.length())
                    target.setPasswordToggleIcon(target.binding.tetCPass, R.drawable.ic_invisibility)
                }
            }
        }
        return
    }
}
