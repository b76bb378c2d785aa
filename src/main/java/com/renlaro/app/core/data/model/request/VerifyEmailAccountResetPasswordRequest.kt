/*
 * Holds an email password-reset body that Gson can serialize, or that toQueryMap can flatten into
 * a string map.
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

data class VerifyEmailAccountResetPasswordRequest(
    val email: String,
    val password: String,
    @SerializedName("password_confirmation") val confirmationPassword: String
) {
    /**
     * The keys mirror the Gson names, so both forms send the same fields.
     */
    fun toQueryMap(): Map<String, String> {
        return mapOf(
            "email" to email,
            "password" to password,
            "password_confirmation" to confirmationPassword
        )
    }
}
