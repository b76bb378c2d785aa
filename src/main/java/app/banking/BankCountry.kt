/*
 * Gson model of one country that accepts bank payouts, with its currencies, minimum payout and the
 * extra account fields its transfers need.
 */
package app.banking

import com.google.gson.annotations.SerializedName

data class BankCountry(
    @SerializedName("country_name") val countryName: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("currencies") val currencies: List<String>,
    @SerializedName("extra_metadata") val extraMetadata: List<String>,
    @SerializedName("minimum_payout") val minimumPayout: Double
) {
    fun requiresBranchCode() = extraMetadata.contains("destination_branch_code")
}
