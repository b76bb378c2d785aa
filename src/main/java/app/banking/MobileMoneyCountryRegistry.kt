package app.banking

import app.payout.mobileMoneyCountries
import com.renlaro.app.core.data.model.response.MobileMoney as MobileMoneyCountry

/** The countries where mobile money payouts are offered (Remote Config list, else the bundled one). */
object MobileMoneyCountryRegistry {

    val countries: List<MobileMoneyCountry>
        get() = mobileMoneyCountries

    // The countries' ISO name codes, as the country code picker takes them
    val countryNames: List<String>
        get() = countries.map { it.countryCode }

    // The countries' international dialling codes
    val phoneCodes: List<Int>
        get() = countries.map { it.phoneCode }
}
