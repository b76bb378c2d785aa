package app.banking

import app.data.preferences.SessionPrefs
import app.payout.mobileMoneyCountries
import com.renlaro.app.core.data.model.response.MobileMoney as MobileMoneyCountry

/** The countries where mobile money payouts are offered (Remote Config list, else the bundled one). */
object MobileMoneyCountryRegistry {

    val countries: List<MobileMoneyCountry>
        get() = mobileMoneyCountries

    // The countries' ISO name codes, as the country code picker takes them
    val countryNames: List<String>
        get() = countries.map { it.countryCode }

    // Whether the user's location country offers mobile money payouts
    fun isMobileMoneySupported(): Boolean {
        val code = SessionPrefs.preferences.getString("location_iso_country_code", null)
        return !code.isNullOrEmpty() && countries.any { it.countryCode == code }
    }

    // The countries' international dialling codes
    val phoneCodes: List<Int>
        get() = countries.map { it.phoneCode }
}
