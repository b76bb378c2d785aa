/*
 * Pairs a conversion rate with its source and destination CurrencyAmount values.
 */
package com.renlaro.app.core.data.model.response

data class ExchangeRateCurrency(
    val rate: Double,
    val source: CurrencyAmount,
    val destination: CurrencyAmount
)
