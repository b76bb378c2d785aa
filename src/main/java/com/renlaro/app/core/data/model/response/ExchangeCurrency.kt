/*
 * Holds a currency conversion request and turns it into query parameters whose keys match its Gson
 * names.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class ExchangeCurrency(
    val amount: Double = 1.0,
    @SerializedName("source_currency")
    val sourceCurrency: String,
    @SerializedName("destination_currency")
    val destinationCurrency: String = "USD",
) {
    /**
     * With only sourceCurrency given, e.g. EUR, this yields amount 1.0, source EUR and destination
     * USD.
     */
    fun toQueryMap(): Map<String, Any> {
        return mapOf(
            "amount" to amount,
            "source_currency" to sourceCurrency,
            "destination_currency" to destinationCurrency
        )
    }
}
