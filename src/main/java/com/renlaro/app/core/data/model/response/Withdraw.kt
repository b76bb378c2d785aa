/*
 * One withdrawal entry holding its amount, description, id and type string.
 */
package com.renlaro.app.core.data.model.response

data class Withdraw(
    val amount: Double,
    val description: String,
    val id: Int,
    val type: String
)
