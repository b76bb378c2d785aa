/*
 * Routes the forgot-password screen's callbacks to the activity, with the constructor's kind
 * choosing the action. Kind 0 toggles the loading dialog and kind 1 shows a message dialog. Any
 * other kind opens OTP verification for the entered email or phone number, then finishes the
 * activity.
 */
package melmemex

import com.renlaro.app.ui.activity.ForgotPasswordActivity
import app.dialog.DialogHelper
import utils.EditTextUtils

class ForgotPasswordCallback(
    private val activity: ForgotPasswordActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws on null or non-Boolean values, so kind 0 must only receive
                // loading flags.
                if (p1 as Boolean) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoadingDialog()
                }
            }
            1 -> {
                DialogHelper.showDialog(context = activity, message = p1 as String?)
            }
            2 -> {
                with(activity) {
                    val email = EditTextUtils.textOf(binding.etEmail)
                    val country = binding.ccp.selectedCountryCode
                    openOtpVerification(email, country, false, false)
                    finish()
                }
            }
            else -> {
                with(activity) {
                    val number = EditTextUtils.textOf(binding.etNumber)
                    val country = binding.ccp.selectedCountryCode
                    // This differs from kind 2 only in reading the number field and passing true
                    // as the last argument instead of false.
                    openOtpVerification(number, country, false, true)
                    finish()
                }
            }
        }
    }
}
