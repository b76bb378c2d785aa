/*
 * Whether a survey target is compliant; false unless is_compliant says true.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class SurveyTargetCompliantData(
    @SerializedName("is_compliant")
    val isCompliant: Boolean = false
)
