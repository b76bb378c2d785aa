package payments

import app.data.preferences.SessionPrefs
import app.payout.mobileMoneyCountries

/** Which withdrawal options the user's location allows. */
object PaymentOptions {

    // Mobile money is offered when the user's country is one of the supported mobile-money countries.
    @JvmStatic
    fun isMobileMoneyEnabled(): Boolean {
        val countryCode = SessionPrefs.preferences.getString("location_iso_country_code", null)
        return !countryCode.isNullOrEmpty() && mobileMoneyCountries.any { it.countryCode == countryCode }
    }
}
