/*
 * Wraps the survey target compliance payload under data, extending BaseResponse.
 */
package com.renlaro.app.core.data.model.response

data class SurveyTargetCompliantResponse(val data : SurveyTargetCompliantData)
    : BaseResponse()
