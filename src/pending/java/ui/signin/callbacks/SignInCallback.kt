package ui.signin.callbacks

import com.renlaro.app.ui.signin.SignInActivity
import kotlin.jvm.functions.Function1
import app.dialog.DialogHelper
import app.ui.common.EditTextUtils

class SignInCallback(
    private val activity: SignInActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val isLoading = p1 as Boolean
                if (isLoading) activity.showLoadingDialog() else activity.dismissLoadingDialog()
            }

            1 -> {
                val error = p1 as String?
                DialogHelper.showDialog(activity, null, error, null, null, null, true, null, null)
            }

            2 -> {
                p1 as Unit
                activity.markLoggedIn()
            }

            3 -> {
                p1 as Unit
                val email = EditTextUtils.getText(activity.getBinding().etEmail)
                val dialingCode = activity.getBinding().ccp.getSelectedCountryCode()
                activity.openOtpVerification(email, dialingCode, true, false)
            }

            else -> {
                p1 as Unit
                val phone = EditTextUtils.getText(activity.getBinding().loginPhoneInputText)
                val dialingCode = activity.getBinding().ccp.getSelectedCountryCode()
                activity.openOtpVerification(phone, dialingCode, true, true)
            }
        }
    }
}
