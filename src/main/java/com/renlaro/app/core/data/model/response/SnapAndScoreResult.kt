/*
 * Holds a labelled numeric score plus optional highlights, recommendation and fun-fact reviews,
 * each field defaulting.
 */
package com.renlaro.app.core.data.model.response

data class SnapAndScoreResult(
    val scoreLabel: String = "",
    val score: Int = 0,
    val highlights: SnapAndScoreReview? = null,
    val recommendation: SnapAndScoreReview? = null,
    val funFact: SnapAndScoreReview? = null,
)
