package com.renlaro.app.core.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalysisStep(
    val title: String = "",
    val description: String = ""
) : Parcelable
