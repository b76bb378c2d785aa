/*
 * Country code and name pair, serialized by kotlinx.serialization rather than Gson.
 */
package com.renlaro.app.core.data.model.suprsend

import kotlinx.serialization.Serializable

@Serializable
data class CountrySubscriberList(
    val code: String,
    val name: String
)
