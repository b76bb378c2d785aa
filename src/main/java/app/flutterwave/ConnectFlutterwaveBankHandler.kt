/*
 * Handles values for the mobile fragment, chosen by kind: 0 shows or hides its loading indicator,
 * 1 handles a newly added payment account, and any other kind shows an invalid-number message
 * through the hosting BaseActivity.
 */
package app.flutterwave

import app.base.BaseActivity
import app.utils.AppHelpers
import android.content.Intent
import androidx.core.os.bundleOf
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.PaymentAccount

class ConnectFlutterwaveBankHandler(
    private val fragment: ConnectFlutterwaveMobileFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    // For kind 0 the value must be a Boolean, or the cast throws
                    // ClassCastException.
                    val isAdded = p1 as Boolean
                    if (isAdded) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
                1 -> {
                    // When the remote-config flag is on, the account goes to OTP verification
                    // through the fragment's launcher, and a null account throws at the !! there;
                    // when it is off, accounts reload straight away.
                    val account = p1 as PaymentAccount?
                    if (AppHelpers.remoteConfig().getBoolean("mobile_money_sms_verification_enabled")) {
                        val intent = Intent("com.renlaro.app.actions.OPEN_MOBILE_MONEY_OTP_VERIFICATION")
                            .setPackage(requireContext().packageName)
                        intent.putExtras(
                            bundleOf(
                                "com.renlaro.app.extras.PAYMENT_ACCOUNT" to account!!,
                                "com.renlaro.app.extras.IS_MOBILE_OTP_VERIFICATION" to true
                            )
                        )
                        fragment.verificationLauncher.launch(intent)
                    } else {
                        viewModel.loadPaymentAccounts()
                    }
                }
                else -> {
                    (fragment.activity as? BaseActivity)?.showLocalizedMessage(getString(R.string.mobile_number_is_invalid_msg_See_details_on_title))
                }
            }
        }
    }
}
