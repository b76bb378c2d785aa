/*
 * Gson model of a user keyed by distinct_id, with optional dollar-prefixed channel lists that
 * helper methods flatten to plain strings.
 */
package com.renlaro.app.core.data.model.suprsend

import com.google.gson.annotations.SerializedName

data class SuprSendUser(
    @SerializedName("distinct_id") val distinctId: String,
    val properties: Properties? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("\$email") val email: List<ContactInfo>? = null,
    @SerializedName("\$androidpush") val androidPush: List<AndroidPush>? = null,
    @SerializedName("\$inbox") val inbox: List<Inbox>? = null
) {
    /**
     * Yields each entry's value, or an empty list instead of null when the key was absent.
     */
    fun getEmailList(): List<String> = email?.map { it.value } ?: emptyList()
    fun getAndroidPushList(): List<String> = androidPush?.map { it.value } ?: emptyList()
}
