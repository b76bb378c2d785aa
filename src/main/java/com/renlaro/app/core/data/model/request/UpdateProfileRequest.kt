/*
 * Sends location coordinates as strings, plus an ISO code keyed iso_code.
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    val latitude: String,
    val longitude: String,
    @SerializedName("iso_code") val isoCode: String
)
