/*
 * Response whose data field is an object that carries the outlets list.
 */
package com.renlaro.app.core.data.model.response

data class MappedOutletsResponse(
    val data: MappedOutlets
) : BaseResponse()
