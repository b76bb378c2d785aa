/*
 * Groups an upload URL, a key and a URL as one response.
 */
package com.renlaro.app.core.data.model.response

data class FileResponse(
    val uploadUrl: String,
    val key: String,
    val url: String
)
