package com.renlaro.app.core.data.model.response

import json.JsonKey

data class SurveyListResponse(
    val data: List<Gig> = emptyList(),
    @JsonKey("total_counts")
    val totalItems: Int,
    @JsonKey("total_pages")
    val totalPages: Int
) : BaseResponse()
