package com.renlaro.app.core.data.model.suprsend

import com.google.gson.annotations.SerializedName

/**
 * This has the same fields as AndroidPush except deviceId, and every field is non-null.
 */
data class Inbox(
    val value: String,
    @SerializedName("id_provider")
    val idProvider: String,
    val status: String,
    @SerializedName("perma_status") // Map JSON key to Kotlin property
    val permaStatus: String
)
