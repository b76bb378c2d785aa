/*
 * Pairs a key with a file type string, and checks neither.
 */
package com.renlaro.app.core.data.model.request

data class FileRequest(
    val key: String,
    val fileType: String
)
