package com.renlaro.app.core.data.model.request

import com.renlaro.app.core.data.model.response.PaymentAccountMetadata
import json.JsonName

data class PaymentAccountRequest(
    @field:JsonName("platform_type") val platformType: String,
    @field:JsonName("transfer_type") val transferType: String,
    val metadata: PaymentAccountMetadata
)
