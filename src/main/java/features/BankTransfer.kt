package features

import app.data.preferences.SessionPrefs
import app.payout.bankCountries

/** Bank transfer payouts: offered when the user's location country has supported banks. */
object BankTransfer {
    fun isEnabled(): Boolean {
        val countryCode = SessionPrefs.preferences.getString("location_iso_country_code", null)
        return !countryCode.isNullOrEmpty() && bankCountries.any { it.countryCode == countryCode }
    }
}
