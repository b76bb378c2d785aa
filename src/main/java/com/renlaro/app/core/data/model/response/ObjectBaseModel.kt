/*
 * Generic typed data payload; passes 0, false and the message, with a fallback text, to
 * BaseResponse.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

open class ObjectBaseModel<T>(
    @SerializedName("data")
    val data: T,
    message: String = "Something went wrong"
) : BaseResponse(0, false, message)
