/*
 * One notification entry; Gson fills createdAt and surveyImage from snake_case keys, and either
 * may be null.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class NotificationItem(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("survey_image")
    val surveyImage: String?,
    val id: Int,
    val message: String = ""
)
