/*
 * Describes one completed gig parsed from JSON: its creation time, id, survey id, task and a
 * survey response that may be null.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class CompletedGig(
    @SerializedName("created_at")
    val createdAt: String ="",
    val id: Int=0,
    @SerializedName("survey_id")
    val surveyId: Int = -1,
    @SerializedName("survey_task")
    val surveyTask: GigTask,
    @SerializedName("survey_response")
    val response: HistoryResponse? = null
)
