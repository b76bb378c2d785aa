package com.renlaro.app.core.data.model.suprsend

import ba.SerializedName

data class ContactInfo(
    val value: String,
    val status: String,
    @SerializedName("perma_status")
    val permaStatus: String
)
