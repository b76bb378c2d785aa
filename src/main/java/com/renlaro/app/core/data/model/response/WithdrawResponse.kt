package com.renlaro.app.core.data.model.response

import ba.SerializedName

data class WithdrawResponse(
    @SerializedName("data") val data: Withdraw
) : BaseResponse()
