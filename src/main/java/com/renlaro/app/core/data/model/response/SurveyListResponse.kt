/*
 * A page of gigs with totals read from total_counts and total_pages; only data has a default.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class SurveyListResponse(
    val data: List<Gig> = emptyList(),
    @SerializedName("total_counts")
    val totalItems: Int,
    @SerializedName("total_pages")
    val totalPages: Int
) : BaseResponse()
