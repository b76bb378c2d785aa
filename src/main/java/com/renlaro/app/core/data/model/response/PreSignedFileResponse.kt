/*
 * Response envelope that adds a pre-signed file's data to BaseResponse.
 */
package com.renlaro.app.core.data.model.response

data class PreSignedFileResponse(
    val data: FileResponse
) : BaseResponse()
