package features

import app.data.preferences.SessionPrefs
import app.payout.mobileMoneyCountries

/** Mobile money payouts: offered when the user's location country has mobile money operators. */
object MobileMoney {
    fun isEnabled(): Boolean {
        val countryCode = SessionPrefs.preferences.getString("location_iso_country_code", null)
        return !countryCode.isNullOrEmpty() && mobileMoneyCountries.any { it.countryCode == countryCode }
    }
}
