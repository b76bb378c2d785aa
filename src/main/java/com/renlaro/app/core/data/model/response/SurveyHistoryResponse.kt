package com.renlaro.app.core.data.model.response

import json.JsonKey

data class SurveyHistoryResponse(
    val data: List<CompletedGig> = emptyList(),
    @JsonKey("total_pages")
    val totalPage: Int = 0
) : BaseResponse()
