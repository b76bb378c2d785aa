package com.renlaro.app.core.data.model.response

import ba.b_2

data class ProfileOptionsResponse(
    @b_2("data") val options: ProfileOptions,
) : BaseResponse()
