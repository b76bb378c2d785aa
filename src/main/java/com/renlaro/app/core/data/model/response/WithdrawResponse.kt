/*
 * Gson reads the JSON "data" key into a Withdraw, extending BaseResponse.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class WithdrawResponse(
    @SerializedName("data") val data: Withdraw
) : BaseResponse()
