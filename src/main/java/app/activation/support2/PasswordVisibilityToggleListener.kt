/*
 * Toggles masking on one of the activity's two password fields. Kind 0 drives the confirm field
 * etCPass through isConfirmPasswordHidden, and any other kind drives the new field etNewPass
 * through isPhoneFlow. Each click flips the flag, then sets that field's transformation method,
 * cursor and toggle icon from the new value.
 */
package app.activation.support2

import android.view.View
import app.ui.common.MaskingTransformationMethod
import com.renlaro.app.ui.password.verifychangepassword.VerifyResetPasswordActivity

class PasswordVisibilityToggleListener(
    private val activity: VerifyResetPasswordActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The flag is flipped first, so the branch below reads the new state: true applies
                // MaskingTransformationMethod(0) with the first icon, and false applies (1) with
                // the other icon.
                activity.isConfirmPasswordHidden = !activity.isConfirmPasswordHidden
                if (activity.isConfirmPasswordHidden) {
                    activity.binding.etCPass.transformationMethod = MaskingTransformationMethod(0)
                    // Puts the cursor back at the end of the text after the transformation method
                    // is swapped.
                    activity.binding.etCPass.setSelection(activity.binding.etCPass.length())
                    val tetCPass = activity.binding.tetCPass
                    activity.setPasswordToggleIcon(tetCPass, 2131165780)
                } else {
                    activity.binding.etCPass.transformationMethod = MaskingTransformationMethod(1)
                    activity.binding.etCPass.setSelection(activity.binding.etCPass.length())
                    val tetCPass = activity.binding.tetCPass
                    activity.setPasswordToggleIcon(tetCPass, 2131166187)
                }
            }
            else -> {
                activity.isPhoneFlow = !activity.isPhoneFlow
                if (activity.isPhoneFlow) {
                    activity.binding.etNewPass.transformationMethod = MaskingTransformationMethod(0)
                    activity.binding.etNewPass.setSelection(activity.binding.etNewPass.length())
                    val tetNewPass = activity.binding.tetNewPass
                    activity.setPasswordToggleIcon(tetNewPass, 2131165780)
                } else {
                    activity.binding.etNewPass.transformationMethod = MaskingTransformationMethod(1)
                    activity.binding.etNewPass.setSelection(activity.binding.etNewPass.length())
                    val tetNewPass = activity.binding.tetNewPass
                    activity.setPasswordToggleIcon(tetNewPass, 2131166187)
                }
            }
        }
    }
}
