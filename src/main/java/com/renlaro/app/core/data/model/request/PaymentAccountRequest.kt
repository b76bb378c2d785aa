/*
 * Gson request body in which the two type strings are sent under snake_case keys, while metadata
 * keeps its own field name.
 */
package com.renlaro.app.core.data.model.request

import com.renlaro.app.core.data.model.response.PaymentAccountMetadata
import com.google.gson.annotations.SerializedName

data class PaymentAccountRequest(
    @field:SerializedName("platform_type") val platformType: String,
    @field:SerializedName("transfer_type") val transferType: String,
    val metadata: PaymentAccountMetadata
)
