/*
 * Sign-up body for Gson, which sends several fields under snake_case keys.
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * deviceType defaults to the string "2" and referrerId to null, so callers may omit both and must
 * supply the rest.
 */
data class SignUpEmailRequest(
    val email: String,
    val password: String,
    @field:SerializedName("password_confirmation")
    val confirmationPassword: String,
    @field:SerializedName("device_type")
    val deviceType: String = "2",
    @field:SerializedName("device_token")
    val deviceToken: String,
    @field:SerializedName("referred_by_user_id")
    val referrerId: String? = null
)
