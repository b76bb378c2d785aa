package com.renlaro.app.core.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonName

@Parcelize
data class AnswerLocation(
    @JsonName("lat")
    val latitude: Double,
    @JsonName("long")
    val longitude: Double
) : Parcelable
