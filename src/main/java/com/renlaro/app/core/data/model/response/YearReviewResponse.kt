/*
 * Wraps a YearReview under the data property, extending BaseResponse.
 */
package com.renlaro.app.core.data.model.response

data class YearReviewResponse(
    val data: YearReview
) : BaseResponse()
