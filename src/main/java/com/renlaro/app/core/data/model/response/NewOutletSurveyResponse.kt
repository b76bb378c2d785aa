package com.renlaro.app.core.data.model.response

import json.JsonKey

data class NewOutletSurveyResponse(
    @JsonKey("data")
    val gig: Gig
) : BaseResponse()
