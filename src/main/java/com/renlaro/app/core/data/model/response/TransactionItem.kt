/*
 * One wallet transaction entry read from JSON, with the snake_case keys created_at and
 * payment_status mapped by SerializedName.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class TransactionItem(
    val amount: Double = 0.0,
    @SerializedName("created_at")
    val createdAt: String?,
    var description: String?,
    val id: Int = -1,
    @SerializedName("payment_status")
    val paymentStatus: String = "",
    val surveyTask: GigTask?,
    val type: String?,
    var title: String?
)
