/*
 * Gson request body that sends one authorization code as "authorization_code".
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

data class AddPayPalAccountRequest(
    @SerializedName("authorization_code")
    private val authorizationCode: String
)
