/*
 * One review section: icon, summary and detail list, all defaulting to empty.
 */
package com.renlaro.app.core.data.model.response

data class SnapAndScoreReview(
    val icon: String = "",
    val summary: String = "",
    val detail: List<SnapAndScoreDetail> = emptyList(),
)
