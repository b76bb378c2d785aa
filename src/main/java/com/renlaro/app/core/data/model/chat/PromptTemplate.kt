package com.renlaro.app.core.data.model.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** A ready-made question that an Ela skill offers the user. */
@Parcelize
@Serializable
data class PromptTemplate(
    val prompt: String,
    val description: String? = null,
) : Parcelable
