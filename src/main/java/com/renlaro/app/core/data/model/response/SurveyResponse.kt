/*
 * Response envelope carrying one Gig; data defaults to null.
 */
package com.renlaro.app.core.data.model.response

data class SurveyResponse(
    val data: Gig? = null
) : BaseResponse()
