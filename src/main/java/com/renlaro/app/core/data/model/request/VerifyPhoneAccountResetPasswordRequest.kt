package com.renlaro.app.core.data.model.request

import serialization.JsonName

data class VerifyPhoneAccountResetPasswordRequest(
    @JsonName("mobile_number")
    val phoneNumber: String,
    @JsonName("country_code")
    val countryCode: String,
    val password: String,
    @JsonName("password_confirmation")
    val confirmationPassword: String
) {
    fun toQueryMap(): Map<String, String> =
        mapOf(
            "mobile_number" to phoneNumber,
            "country_code" to countryCode,
            "password" to password,
            "password_confirmation" to confirmationPassword
        )
}
