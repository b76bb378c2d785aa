/*
 * Holds a checklist's name and its creation timestamp string from JSON.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class Checklist(
    val name:String,
    @SerializedName("created_at")
    val createdAt:String
)
