/*
 * Gson-mapped user properties whose JSON keys begin with a literal dollar sign.
 */
package com.renlaro.app.core.data.model.suprsend

import com.google.gson.annotations.SerializedName

data class Properties(
    @SerializedName("\$preferred_language") val preferredLanguage: String? = null,
    @SerializedName("\$timezone") val timezone: String? = null
)
