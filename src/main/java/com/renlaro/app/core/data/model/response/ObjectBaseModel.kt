package com.renlaro.app.core.data.model.response

import json.JsonKey

open class ObjectBaseModel<T>(
    @JsonKey("data")
    val data: T,
    message: String = "Something went wrong"
) : BaseResponse(0, false, message)
