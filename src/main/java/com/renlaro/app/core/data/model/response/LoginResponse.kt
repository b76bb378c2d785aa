/*
 * Login reply; the JSON data object is read into the user property.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data") val user: User,
) : BaseResponse()
