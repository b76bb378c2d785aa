/*
 * Holds one question-and-answer entry; Gson maps the JSON key updated_at onto updatedAt.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class Faq(
    val answer: String = "",
    val id: Int = -1,
    val question: String = "",
    val status: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
)
