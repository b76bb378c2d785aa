/*
 * Gson model of a subscriber list, mapping snake_case JSON keys to camelCase properties.
 */
package com.renlaro.app.core.data.model.suprsend

import com.google.gson.annotations.SerializedName

data class SubscriberList(
    @SerializedName("list_id") val listId: String,
    @SerializedName("list_name") val listName: String,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("list_description") val listDescription: String
)
