/*
 * Holds the body for signing up with a phone number, which Gson serializes with snake_case keys.
 * When the caller omits deviceType, it is sent as "2".
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

data class SignUpPhoneNumberRequest(
    @SerializedName("mobile_number") val phoneNumber: String,
    @SerializedName("country_code") val countryCode: String,
    val password: String,
    @SerializedName("password_confirmation") val confirmationPassword: String,
    @SerializedName("device_type") val deviceType: String = "2",
    @SerializedName("device_token") val deviceToken: String
)
