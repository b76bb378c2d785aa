/*
 * Contact value and status; Gson reads the perma_status key into permaStatus.
 */
package com.renlaro.app.core.data.model.suprsend

import com.google.gson.annotations.SerializedName

data class ContactInfo(
    val value: String,
    val status: String,
    @SerializedName("perma_status")
    val permaStatus: String
)
