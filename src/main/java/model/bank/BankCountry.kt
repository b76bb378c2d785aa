/*
 * Holds one country's bank payout data as parsed by Gson, mapping snake_case JSON keys onto the
 * name, code, currencies, extra metadata and minimum payout.
 */
package model.bank

import com.google.gson.annotations.SerializedName

data class BankCountry(
    @field:SerializedName("country_name")
    val countryName: String,

    @field:SerializedName("country_code")
    val countryCode: String,

    @field:SerializedName("currencies")
    val currencies: List<String>,

    @field:SerializedName("extra_metadata")
    val extraMetadata: List<String>,

    @field:SerializedName("minimum_payout")
    val minimumPayout: Double
)
