/*
 * Per-country mobile money settings: country name and code, dialling code, currency, operators and
 * minimum payout, keyed by snake_case JSON names.
 */
package com.renlaro.app.core.data.model.response

import app.data.result.MobileMoneyOperator
import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null in Kotlin, but Gson can still leave them null when keys are missing.
 */
data class MobileMoney(
    @SerializedName("country_name")
    val countryName: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("phone_code")
    val phoneCode: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("mobile_money_operators")
    val mobileMoneyOperators: List<MobileMoneyOperator>,
    @SerializedName("minimum_payout")
    val minimumPayout: Double
)
