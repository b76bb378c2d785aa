/*
 * Builds a two-entry map under the keys mobile_number and country_code.
 */
package com.renlaro.app.core.data.model.request

data class ResetPhoneAccountPasswordRequest(
    val phone: String,
    val countryCode: String
) {
    fun toMap(): Map<String, String> = mapOf(
        "mobile_number" to phone,
        "country_code" to countryCode
    )
}
