/*
 * Response whose data key Gson maps onto a single Gig object.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class NewOutletSurveyResponse(
    @SerializedName("data")
    val gig: Gig
) : BaseResponse()
