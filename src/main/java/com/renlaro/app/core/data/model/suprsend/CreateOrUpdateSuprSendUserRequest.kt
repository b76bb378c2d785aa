/*
 * Request body whose JSON keys start with a dollar sign, escaped because Kotlin strings treat it
 * as a template; every field defaults to null.
 */
package com.renlaro.app.core.data.model.suprsend

import com.google.gson.annotations.SerializedName

data class CreateOrUpdateSuprSendUserRequest(
    @SerializedName("\$email")
    val emails: List<String>? = null,
    @SerializedName("\$androidpush")
    val androidpush: List<String>? = null,
    @SerializedName("\$preferred_language")
    val preferredLanguage: String? = null
)
