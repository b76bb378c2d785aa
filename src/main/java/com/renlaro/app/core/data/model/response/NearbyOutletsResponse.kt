/*
 * Response for nearby outlets, adding a data payload to the BaseResponse fields.
 */
package com.renlaro.app.core.data.model.response

data class NearbyOutletsResponse(
    val data: NearbyOutletsData
) : BaseResponse()
