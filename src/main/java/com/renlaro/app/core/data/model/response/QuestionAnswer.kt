/*
 * Holds one question's answer together with its id, type, bounds and optional metadata, and
 * compares by value. Question's equality uses only questionId, but two QuestionAnswer objects are
 * equal only when all six fields match.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class QuestionAnswer(
    var answer: Any,
    @SerializedName("question_id")
    val questionId: Int,
    val type: String,
    @SerializedName("max_value")
    var maxValue: Any,
    @SerializedName("min_value")
    var minValue: Any,
    @SerializedName("metadata")
    val metadata: SurveyMetadata? = null,
) {
    /**
     * Combines every field that equals compares, using the usual 31 multiplier and counting a null
     * metadata as 0, so equal answers get equal hashes.
     */
    override fun hashCode(): Int {
        var result = answer.hashCode()
        result = 31 * result + questionId
        result = 31 * result + type.hashCode()
        result = 31 * result + maxValue.hashCode()
        result = 31 * result + minValue.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionAnswer) return false

        if (answer != other.answer) return false
        if (questionId != other.questionId) return false
        if (type != other.type) return false
        if (maxValue != other.maxValue) return false
        if (minValue != other.minValue) return false
        if (metadata != other.metadata) return false

        return true
    }
}
