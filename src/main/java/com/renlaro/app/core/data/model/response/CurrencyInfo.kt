/*
 * Holds a currency's code, symbol and flag as one value.
 */
package com.renlaro.app.core.data.model.response

data class CurrencyInfo(
    val code:String,
    val symbol:String,
    val flag:Int
)
