/*
 * Holds the fields for resetting a password on a phone-verified account, with Gson annotations
 * giving their snake_case JSON names.
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

data class VerifyPhoneAccountResetPasswordRequest(
    @SerializedName("mobile_number")
    val phoneNumber: String,
    @SerializedName("country_code")
    val countryCode: String,
    val password: String,
    @SerializedName("password_confirmation")
    val confirmationPassword: String
) {
    /**
     * Keys repeat the JSON names, so the query form and the body match; password needs no
     * annotation because its field name already is the key.
     */
    fun toQueryMap(): Map<String, String> =
        mapOf(
            "mobile_number" to phoneNumber,
            "country_code" to countryCode,
            "password" to password,
            "password_confirmation" to confirmationPassword
        )
}
