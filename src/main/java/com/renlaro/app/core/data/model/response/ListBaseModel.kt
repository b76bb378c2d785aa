package com.renlaro.app.core.data.model.response

import serialization.CompressionTarget

open class ListBaseModel<T>(
    @CompressionTarget("data")
    var data: ArrayList<T> = arrayListOf()
) : BaseResponse(0, false, "Something went wrong")
