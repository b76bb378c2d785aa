/*
 * One page of completed gigs, with total_pages read into totalPage; both fields default when
 * absent.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class SurveyHistoryResponse(
    val data: List<CompletedGig> = emptyList(),
    @SerializedName("total_pages")
    val totalPage: Int = 0
) : BaseResponse()
