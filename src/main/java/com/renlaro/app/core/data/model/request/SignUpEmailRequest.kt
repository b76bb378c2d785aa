package com.renlaro.app.core.data.model.request

import json.JsonName

data class SignUpEmailRequest(
    val email: String,
    val password: String,
    @field:JsonName("password_confirmation")
    val confirmationPassword: String,
    @field:JsonName("device_type")
    val deviceType: String = "2",
    @field:JsonName("device_token")
    val deviceToken: String,
    @field:JsonName("referred_by_user_id")
    val referrerId: String? = null
)
