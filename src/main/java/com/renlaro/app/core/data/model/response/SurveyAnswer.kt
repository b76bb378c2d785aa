/*
 * Bundles a user's answers with survey and user ids; Gson maps snake_case keys, and metadata may
 * be null.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class SurveyAnswer(
    val response: List<QuestionAnswer>,
    @SerializedName("survey_id")
    val surveyId: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("metadata")
    val metadata: SurveyMetadata? = null,
)
