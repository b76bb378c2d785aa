package app.money

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renlaro.app.core.data.model.response.CurrencyAmount

/** Wallet amounts: conversion at an exchange rate, and the withdrawal limits kept in Remote Config. */
object AmountConverter {

    /** The smallest amount (in USD) that may be withdrawn through [platformType] to a [transferType] account. */
    @JvmStatic
    fun getMinimumAmount(platformType: String, transferType: String): Double {
        val key = when (transferType) {
            "Bank" -> "minimum_bank_withdrawal_amount"
            "Mobile" -> "minimum_mobile_money_withdrawal_amount"
            else -> "minimum_paypal_withdrawal_amount"
        }
        return FirebaseRemoteConfig.getInstance().getDouble(key)
    }

    /** Converts a wallet amount with the exchange rate of the selected currency. */
    @JvmStatic
    fun convert(amount: CurrencyAmount?, exchangeRate: Double): Double = (amount?.amount ?: 0.0) * exchangeRate
}
