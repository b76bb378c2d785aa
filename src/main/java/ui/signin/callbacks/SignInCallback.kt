/*
 * Packs several SignInActivity callbacks into one Function1 class, with `kind` choosing the
 * behaviour. Kind 0 toggles the loading dialog from a Boolean and 1 shows an error String in an
 * alert dialog. Kind 2 marks the user logged in, 3 opens OTP verification for the entered email,
 * and any other kind does the same for the entered phone number.
 */
package ui.signin.callbacks

import com.renlaro.app.ui.signin.SignInActivity
import kotlin.jvm.functions.Function1
import app.dialog.DialogHelper
import utils.EditTextUtils

class SignInCallback(
    private val activity: SignInActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // An argument of the wrong type throws ClassCastException, so each kind must only
                // receive values of its matching type.
                val isLoading = p1 as Boolean
                if (isLoading) activity.showLoadingDialog() else activity.dismissLoadingDialog()
            }

            1 -> {
                val error = p1 as String?
                DialogHelper.showDialog(activity, message = error, showAlert = true)
            }

            2 -> {
                p1 as Unit
                activity.markLoggedIn()
            }

            3 -> {
                p1 as Unit
                val email = EditTextUtils.textOf(activity.binding.etEmail)
                val dialingCode = activity.binding.ccp.selectedCountryCode
                // The email flow passes false as the last flag and the phone flow passes true;
                // both use the country picker's dialing code.
                activity.openOtpVerification(email, dialingCode, true, false)
            }

            else -> {
                p1 as Unit
                val phone = EditTextUtils.textOf(activity.binding.loginPhoneInputText)
                val dialingCode = activity.binding.ccp.selectedCountryCode
                activity.openOtpVerification(phone, dialingCode, true, true)
            }
        }
    }
}
