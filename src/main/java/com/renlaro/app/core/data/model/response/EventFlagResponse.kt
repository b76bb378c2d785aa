/*
 * Wraps one EventFlag under the data key while extending BaseResponse.
 */
package com.renlaro.app.core.data.model.response

data class EventFlagResponse(
	val data: EventFlag
) : BaseResponse()
