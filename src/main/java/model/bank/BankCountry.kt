package model.bank

import ba.b_2

data class BankCountry(
    @field:b_2("country_name")
    val countryName: String,

    @field:b_2("country_code")
    val countryCode: String,

    @field:b_2("currencies")
    val currencies: List<String>,

    @field:b_2("extra_metadata")
    val extraMetadata: List<String>,

    @field:b_2("minimum_payout")
    val minimumPayout: Double
)
