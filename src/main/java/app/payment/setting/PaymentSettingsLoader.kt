/*
 * Builds the payment settings state in one suspend call and hands it to the view model. First, if
 * no country code is stored, it asks GeoHelper to resolve one from the given location. Next, it
 * reads the stored user, takes the PayPal flag from getFirebaseInstance(), and checks the stored
 * country code against the bank and mobile-money country lists. Finally, it calls hasAccount to
 * learn which methods the user has connected.
 */
package app.payment.setting

import android.location.Location
import app.utils.getFirebaseInstance
import app.data.preferences.SessionPrefs
import app.media.GeoHelper
import app.payout.bankCountries
import app.payout.mobileMoneyCountries
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.features.payment.ui.setting.PaymentSettingViewModel
import model.bank.PaymentMethod
import model.bank.PaymentProvider

class PaymentSettingsLoader(
    private val viewModel: PaymentSettingViewModel,
    private val location: Location
) {
    suspend fun load() {
        val countryCode = SessionPrefs.preferences.getString("location_iso_country_code", null)

        // Resolves the country from the location when none is stored yet.
        if (countryCode.isNullOrEmpty()) {
            // The result is not read here. The code is read again from preferences below, after
            // this step.
            GeoHelper.resolveCountryCode(
                viewModel.context,
                location.latitude,
                location.longitude
            )
        }

        val user: User? = try {
            val gson = Gson()
            // Gson returns null for a null string, so a missing USER entry yields a null user
            // without an exception.
            gson.fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
        } catch (e: JsonSyntaxException) {
            // The malformed stored user is deleted, so later reads do not parse the same bad JSON
            // again.
            SessionPrefs.preferences.edit().remove("USER").apply()
            null
        }

        // With no user, the list is empty, so all three connected flags are computed against no
        // accounts.
        val paymentAccounts = user?.paymentAccounts ?: emptyList()

        val isPayPalEnabled = getFirebaseInstance().getBoolean(
            "paypal_enabled"
        )
        val bankCountryCode = SessionPrefs.preferences.getString("location_iso_country_code", null)
        // A null or empty code disables the method. Otherwise, it is enabled only if some entry in
        // the list has exactly that country code.
        val isBankEnabled = !bankCountryCode.isNullOrEmpty() &&
            bankCountries.any { it.countryCode == bankCountryCode }
        val mobileMoneyCountryCode = SessionPrefs.preferences.getString("location_iso_country_code", null)
        val isMobileMoneyEnabled = !mobileMoneyCountryCode.isNullOrEmpty() &&
            mobileMoneyCountries.any { it.countryCode == mobileMoneyCountryCode }

        val paypalAccount = PaymentSettingViewModel.hasAccount(paymentAccounts, PaymentProvider.PAYPAL, PaymentMethod.PAYPAL)
        val bankAccount = PaymentSettingViewModel.hasAccount(paymentAccounts, PaymentProvider.FLUTTERWAVE, PaymentMethod.BANK)
        val momoAccount = PaymentSettingViewModel.hasAccount(paymentAccounts, PaymentProvider.FLUTTERWAVE, PaymentMethod.MOBILE_MONEY)

        // switchAccountDialogType is not passed, so each load resets it to null.
        viewModel.updateState(PaymentSettingUiState(
            isPayPalEnabled = isPayPalEnabled,
            isBankEnabled = isBankEnabled,
            isMobileMoneyEnabled = isMobileMoneyEnabled,
            isPayPalConnected = paypalAccount,
            isBankConnected = bankAccount,
            isMobileMoneyConnected = momoAccount,
        ))
    }
}
