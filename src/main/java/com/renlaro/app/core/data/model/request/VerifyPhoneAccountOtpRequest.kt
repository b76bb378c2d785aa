/*
 * Carries phone OTP verification data; the Gson body keys match the map keys from toQueryMap.
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

data class VerifyPhoneAccountOtpRequest(
    @SerializedName("mobile_number") val phoneNumber: String,
    @SerializedName("country_code") val countryCode: String,
    val otp: String,
) {
    fun toQueryMap(): Map<String, String> {
        // Only the map form adds a + to country_code, so "44" becomes "+44"; the Gson body sends
        // the code as given.
        return mapOf(
            "mobile_number" to phoneNumber,
            "country_code" to "+${countryCode}",
            "otp" to otp
        )
    }
}
