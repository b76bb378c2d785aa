/*
 * Carries one survey id together with several FileRequest entries in one body.
 */
package com.renlaro.app.core.data.model.request

data class PreSignedMultipleFileRequest(
    val surveyId: Int,
    val files: List<FileRequest>
)
