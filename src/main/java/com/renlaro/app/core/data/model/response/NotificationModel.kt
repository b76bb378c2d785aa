/*
 * Carries a survey id read from the survey_id key, defaulting to 0.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class NotificationModel(
    @SerializedName("survey_id")
    val surveyId: Long = 0L
)
