/*
 * Wraps a SnapAndScoreResult as a BaseResponse under a data field.
 */
package com.renlaro.app.core.data.model.response

data class SnapAndScoreResponse(val data: SnapAndScoreResult) : BaseResponse()
