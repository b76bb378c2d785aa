/*
 * Every field defaults to null, so callers set only the ones they need.
 */
package com.renlaro.app.core.data.model.request

data class PreSignedSingleFileRequest(
    val surveyId: Int? = null,
    val key: String? = null,
    val fileType: String? = null
)
