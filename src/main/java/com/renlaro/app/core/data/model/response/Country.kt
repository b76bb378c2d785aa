/*
 * Holds a country's code, phoneNoCode, name and flag as one value.
 */
package com.renlaro.app.core.data.model.response

data class Country(
    val code:String,
    val phoneNoCode: String,
    val name:String,
    val flag:Int
)
