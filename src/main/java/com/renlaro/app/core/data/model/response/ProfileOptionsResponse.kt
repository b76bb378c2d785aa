/*
 * Wraps ProfileOptions read from the JSON "data" key and extends BaseResponse.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class ProfileOptionsResponse(
    @SerializedName("data") val options: ProfileOptions,
) : BaseResponse()
