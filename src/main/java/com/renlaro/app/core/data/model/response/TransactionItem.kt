package com.renlaro.app.core.data.model.response

import ba.b_2

data class TransactionItem(
    val amount: Double = 0.0,
    @b_2("created_at")
    val createdAt: String?,
    var description: String?,
    val id: Int = -1,
    @b_2("payment_status")
    val paymentStatus: String = "",
    val surveyTask: GigTask?,
    val type: String?,
    var title: String?
)
