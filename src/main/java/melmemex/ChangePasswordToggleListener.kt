/*
 * Handles clicks on the change-password screen by the type code chosen at construction: type 0
 * calls activity.b().d(), type 1 toggles masking on the confirm-password field and any other code
 * toggles it on the new-password field. Each toggle reads and flips a visibility flag kept on the
 * activity, so the flag, not the view, holds the current state between clicks.
 */
package melmemex

import android.view.View
import com.renlaro.app.ui.activity.ChangePasswordActivity
import app.ui.common.MaskingTransformationMethod as PasswordTransformation
import app.ui.common.b
import app.ui.common.d

class ChangePasswordToggleListener(
    val activity: ChangePasswordActivity,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> activity.b().d()
            1 -> {
                // When the flag is false the field gets transformation 0 and the first icon
                // resource, and the flag becomes true; the next click reverses all three.
                if (!activity.confirmPasswordVisible) {
                    activity.confirmPasswordVisible = true
                    activity.binding.confirmPassEdt.transformationMethod = PasswordTransformation(0)
                    // The cursor is moved to the end of the text each time the transformation is
                    // replaced.
                    activity.binding.confirmPassEdt.setSelection(activity.binding.confirmPassEdt.length())
                    val confirmPassInputLayout = activity.binding.confirmPassInputLayout
                    activity.setPasswordToggleIcon(confirmPassInputLayout, 2131165780)
                } else {
                    activity.confirmPasswordVisible = false
                    activity.binding.confirmPassEdt.transformationMethod = PasswordTransformation(1)
                    activity.binding.confirmPassEdt.setSelection(activity.binding.confirmPassEdt.length())
                    val confirmPassInputLayout = activity.binding.confirmPassInputLayout
                    activity.setPasswordToggleIcon(confirmPassInputLayout, 2131166187)
                }
            }
            else -> {
                // Mirrors the confirm-field branch on newPassEdt and newPasswordVisible, so the
                // two fields toggle independently.
                if (!activity.newPasswordVisible) {
                    activity.newPasswordVisible = true
                    activity.binding.newPassEdt.transformationMethod = PasswordTransformation(0)
                    activity.binding.newPassEdt.setSelection(activity.binding.newPassEdt.length())
                    val newPassInputLayout = activity.binding.newPassInputLayout
                    activity.setPasswordToggleIcon(newPassInputLayout, 2131165780)
                } else {
                    activity.newPasswordVisible = false
                    activity.binding.newPassEdt.transformationMethod = PasswordTransformation(1)
                    activity.binding.newPassEdt.setSelection(activity.binding.newPassEdt.length())
                    val newPassInputLayout = activity.binding.newPassInputLayout
                    activity.setPasswordToggleIcon(newPassInputLayout, 2131166187)
                }
            }
        }
    }
}
