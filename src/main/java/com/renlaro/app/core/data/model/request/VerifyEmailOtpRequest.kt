/*
 * Builds a string map for verifying an emailed OTP; it has no Gson names, so only toQueryMap sets
 * the keys.
 */
package com.renlaro.app.core.data.model.request

data class VerifyEmailOtpRequest(
    val email: String,
    val otp: String,
    val isSignUp: Boolean
) {
    fun toQueryMap(): Map<String, String> {
        // The action is signUp when isSignUp is true, otherwise forgotPassword.
        return mapOf(
            "email" to email,
            "otp" to otp,
            "action" to if (isSignUp)
                            "signUp"
                        else
                            "forgotPassword"
        )
    }
}
