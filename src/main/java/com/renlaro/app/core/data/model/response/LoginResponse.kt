package com.renlaro.app.core.data.model.response

import serialization.CompressionTarget

data class LoginResponse(
    @CompressionTarget("data") val user: User,
) : BaseResponse()
