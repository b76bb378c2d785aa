/*
 * Response to a profile update, carrying the resulting User under data.
 */
package com.renlaro.app.core.data.model.response

data class UpdateProfileResponse(
    val data: User
):BaseResponse()
