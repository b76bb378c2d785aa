/*
 * Holds an icon, label and description, each defaulting to an empty string.
 */
package com.renlaro.app.core.data.model.response

data class SnapAndScoreDetail(
    val icon: String = "",
    val label: String = "",
    val description: String = ""
)
