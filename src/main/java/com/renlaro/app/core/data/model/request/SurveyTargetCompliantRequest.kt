/*
 * Wraps a survey id, which Gson serializes under the key survey_id.
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

data class SurveyTargetCompliantRequest(
    @SerializedName("survey_id") val surveyId: Long
)
