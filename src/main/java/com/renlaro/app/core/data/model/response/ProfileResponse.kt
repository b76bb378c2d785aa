/*
 * Carries the User read from the JSON "data" key and extends BaseResponse.
 */
package com.renlaro.app.core.data.model.response

data class ProfileResponse(
    val data: User,
) : BaseResponse()
