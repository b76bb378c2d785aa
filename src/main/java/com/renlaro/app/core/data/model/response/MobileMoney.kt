package com.renlaro.app.core.data.model.response

import app.data.result.MobileMoneyOperator
import serialization.CompressionTarget

data class MobileMoney(
    @CompressionTarget("country_name")
    val countryName: String,
    @CompressionTarget("country_code")
    val countryCode: String,
    @CompressionTarget("phone_code")
    val phoneCode: Int,
    @CompressionTarget("currency")
    val currency: String,
    @CompressionTarget("mobile_money_operators")
    val mobileMoneyOperators: List<MobileMoneyOperator>,
    @CompressionTarget("minimum_payout")
    val minimumPayout: Double
)
