/*
 * Sends first_name and a nullable last_name for a basic-info update.
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateUserBasicInfoRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String?
)
