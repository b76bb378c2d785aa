/*
 * Builds the list of countries that support bank payouts once, on first access. It reads JSON from
 * remote config and falls back to an embedded list when that value is null or empty, or when
 * reading it throws. The parsed list and a matching list of display names are then held for the
 * life of the process. Callers look a country up by the name picked in the UI, and check whether
 * the session's stored location country is in the list.
 */
package app.banking

import app.data.preferences.SessionPrefs
import app.utils.AppHelpers
import crash.ErrorReporter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object BankCountryRegistry {
    /**
     * Holds the countries in the same order as the JSON array and is assigned only in init.
     */
    val bankCountries: List<BankCountry>
    /**
     * Built in the same order as bankCountries, so index i names the same country in both lists.
     */
    val bankCountryNames: ArrayList<String>
    val incorrectAccountMessage = "Incorrect bank account number!"

    init {
        // Any exception from the remote config lookup is reported and turned into null, so init
        // still completes with the embedded list.
        val configuredCountries = try {
            AppHelpers.remoteConfig().getString("bank_payment_supported_countries")
        } catch (e: Exception) {
            val errorReporter = ErrorReporter.getInstance()
            errorReporter.recordException(e)
            null
        }
        // Both null and an empty result select the embedded list, so an unset remote key still
        // yields supported countries.
        val bankCountriesJson =
            if (configuredCountries.isNullOrEmpty()) {
                "[{\"country_code\":\"NG\",\"country_name\":\"Nigeria\",\"currencies\":[\"NGN\",\"USD\"],\"extra_metadata\":[],\"minimum_payout\":2.0},{\"country_code\":\"GH\",\"country_name\":\"Ghana\",\"currencies\":[\"GHS\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\",\"destination_branch_code\"],\"minimum_payout\":2.0},{\"country_code\":\"KE\",\"country_name\":\"Kenya\",\"currencies\":[\"KES\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":8.0},{\"country_code\":\"UG\",\"country_name\":\"Uganda\",\"currencies\":[\"UGX\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\",\"destination_branch_code\"],\"minimum_payout\":15.0},{\"country_code\":\"ZA\",\"country_name\":\"South Africa\",\"currencies\":[\"ZAR\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\",\"zar_meta\"],\"minimum_payout\":6.0},{\"country_code\":\"TZ\",\"country_name\":\"Tanzania\",\"currencies\":[\"TZS\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\",\"destination_branch_code\"],\"minimum_payout\":15.0},{\"country_code\":\"RW\",\"country_name\":\"Rwanda\",\"currencies\":[\"RWF\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\",\"destination_branch_code\"],\"minimum_payout\":20.0},{\"country_code\":\"CI\",\"country_name\":\"Ivory Coast\",\"currencies\":[\"XOF\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":25.0},{\"country_code\":\"SN\",\"country_name\":\"Senegal\",\"currencies\":[\"XOF\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":40.0},{\"country_code\":\"ET\",\"country_name\":\"Ethiopia\",\"currencies\":[\"ETB\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":40.0},{\"country_code\":\"MW\",\"country_name\":\"Malawi\",\"currencies\":[\"MWK\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":40.0},{\"country_code\":\"CM\",\"country_name\":\"Cameroon\",\"currencies\":[\"XAF\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":25.0},{\"country_code\":\"GA\",\"country_name\":\"Gabon\",\"currencies\":[\"XAF\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":40.0},{\"country_code\":\"BJ\",\"country_name\":\"Benin\",\"currencies\":[\"XOF\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":40.0},{\"country_code\":\"CG\",\"country_name\":\"Congo\",\"currencies\":[\"XAF\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":40.0},{\"country_code\":\"TD\",\"country_name\":\"Chad\",\"currencies\":[\"XAF\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":40.0},{\"country_code\":\"ZM\",\"country_name\":\"Zambia\",\"currencies\":[\"ZMW\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":40.0},{\"country_code\":\"SL\",\"country_name\":\"Sierra Leone\",\"currencies\":[\"SLL\",\"USD\"],\"extra_metadata\":[\"beneficiary_name\"],\"minimum_payout\":40.0}]"
            } else {
                configuredCountries
            }

        // An anonymous TypeToken subclass carries the generic List<BankCountry> type to Gson at
        // runtime, which a plain class literal would lose to erasure.
        bankCountries = Gson().fromJson(
            bankCountriesJson,
            object : TypeToken<List<BankCountry>>() {}.type
        )

        bankCountryNames = ArrayList<String>(
            bankCountries.map<BankCountry, String> { it.countryName }
        )
    }

    // Checks if the current user location country code is supported in the list of bank countries
    val isCurrentLocationSupported: Boolean
        get() {
            // Reads the stored code on every access instead of caching it, so the result follows
            // later changes to the preference.
            val locationIsoCountryCode = SessionPrefs.preferences.getString("location_iso_country_code", null)
            // A missing or empty code gives false before any comparison. Otherwise the match is
            // exact and case-sensitive, so a stored "ng" would not match "NG".
            return !locationIsoCountryCode.isNullOrEmpty() && bankCountries.any<BankCountry> { it.countryCode == locationIsoCountryCode }
        }

    // The supported country shown under [name] in the country picker
    fun findByName(name: String): BankCountry? = bankCountries.firstOrNull { it.countryName == name }
}
