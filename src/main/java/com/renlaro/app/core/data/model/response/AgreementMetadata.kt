/*
 * Optional client details attached to agreements, all defaulting to null.
 */
package com.renlaro.app.core.data.model.response

data class AgreementMetadata(
    val ipAddress: String? = null,
    val platform: String? = null,
    val platforms: List<String>? = null
)
