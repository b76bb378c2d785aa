/*
 * Sets up the view model's first state. It keeps the mobile money entries that match a known
 * country, reads the saved user from preferences, and picks a default entry. The default is the
 * first entry unless the user's dialing code matches one. It then derives the default country,
 * operator, currency and beneficiary name, and writes them all in one setState.
 */
package app.mobilemoney

import app.data.preferences.SessionPrefs
import app.payout.mobileMoneyCountries
import app.utils.getCountries
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.core.data.model.response.Country
import com.renlaro.app.core.data.model.response.MobileMoney
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel

suspend fun ConnectMobileMoneyViewModel.initialize(){

        // Create display list of countries (filter countries that have mobile money)
        val list: List<MobileMoney> = mobileMoneyCountries
        // Follows the order of the mobile money list and matches codes without regard to case.
        // Entries with no matching country are dropped, and repeated codes add the country again.
        val countriesWithMobileMoney = mutableListOf<Country>()
        list.forEach { mm ->
            var country: Country? = getCountries().find { country -> country.code.uppercase() == mm.countryCode.uppercase() }
            country?.let { countriesWithMobileMoney.add(it) }
        }

        // Null when the list is empty, so every value derived from it below falls back to null or
        // an empty string.
        var defaultInfo = list.firstOrNull()

        // Set default country to user's country if available
        val currentUser = try {
            // The saved user is stored as JSON under USER. A missing key gives a null user.
            SessionPrefs.preferences.getString("USER", null)?.let {
                Gson().fromJson(it, User::class.java)
            }
        } catch(e: JsonSyntaxException) {
            // Unparseable JSON is removed so later reads do not fail the same way, and the user is
            // treated as absent.
            SessionPrefs.preferences.edit().remove("USER").apply()
            null
        }

        if(!currentUser?.mobileNumber.isNullOrEmpty() && !currentUser?.countryCode.isNullOrEmpty()){
            // Drops the first character of the stored code, so "+44" is compared with the
            // phoneCode text "44". Both user fields are checked as non-empty first.
            val countryCode = list.firstOrNull { mobileMoney ->
                mobileMoney.phoneCode.toString() == currentUser?.countryCode?.substring(1)
            }
            if(countryCode != null){
                defaultInfo = countryCode
            }
        }

        // Null if the default entry's country code is missing from the display list.
        val defaultSelectedCountry = countriesWithMobileMoney.find { country -> country.code.uppercase() == defaultInfo?.countryCode?.uppercase() }
        val defaultMobileOperator = defaultInfo?.mobileMoneyOperators?.firstOrNull()
        // Missing currency or user name becomes an empty string, so the non-null state fields are
        // always set.
        val defaultCurrency = defaultInfo?.currency ?: ""
        val beneficiaryName = currentUser?.getFullName() ?: ""

        setState(
            state.copy(
                countries = list,
                displayCountries = countriesWithMobileMoney,
                selectedCountry = defaultSelectedCountry,
                countryMobileMoneyInfo = defaultInfo,
                selectedMobileOperator = defaultMobileOperator,
                currency = defaultCurrency,
                beneficiaryName = beneficiaryName
            )
        )

}
