/*
 * Supplies the status code, success flag and message that response classes inherit, with explicit
 * JSON keys.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("status")
    val code: Int = 200,
    @SerializedName("success")
    val success: Boolean=false,
    @SerializedName("message")
    val message: String = "") {
    /**
     * Judges success by status code alone and ignores success, so 204 gives true and 404 gives
     * false.
     */
    val isSuccessful: Boolean
        get() = code in 200..299
}
