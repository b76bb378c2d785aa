/*
 * Generic list envelope: data starts empty, and BaseResponse receives fixed default arguments.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

open class ListBaseModel<T>(
    @SerializedName("data")
    var data: ArrayList<T> = arrayListOf()
) : BaseResponse(0, false, "Something went wrong")
