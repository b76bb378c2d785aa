/*
 * Gson request body for a password change: newPassword is sent as "password" and confirmPassword
 * as "password_confirmation".
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("old_password")
    val oldPassword: String,

    @SerializedName("password")
    val newPassword: String,

    @SerializedName("password_confirmation")
    val confirmPassword: String
)
