/*
 * Uploads one file by asking the pre-signed repository for an upload URL keyed by the file's
 * extension, uploading to it, and returning the response's url. A failed URL request and a failed
 * upload each count as one attempt and wait 3.5 seconds. After three failed attempts the failure
 * is reported and null is returned.
 */
package app.survey.upload

import crash.ErrorReporter
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.PreSignedKey
import com.renlaro.app.core.data.model.request.PreSignedSingleFileRequest
import com.renlaro.app.core.data.model.response.PreSignedFileResponse
import kotlinx.coroutines.delay
import timber.log.Timber
import java.io.File

internal suspend fun UploadViewModel.uploadAttachmentWithRetry(surveyId: Int, file: File): String? {
    var attempt = 0
    var success = false
    var finalUrl: String? = null

    // Runs until an upload succeeds or three attempts fail; for example, two errors then a success
    // return on the third pass.
    while (!success && attempt < 3) {
        val fileKey = file.extension
        val fileRequest = PreSignedSingleFileRequest(
            surveyId = surveyId,
            key = PreSignedKey.SURVEY.value,
            fileType = fileKey
        )
        when (val result =
            preSignedRepository.api.getPreSignedUrl(fileRequest)) {
            is SuccessResult -> {
                val response = result.data as PreSignedFileResponse
                success =
                    uploadAttachment(response.data.uploadUrl, file)
                if (success) {
                    finalUrl = response.data.url
                } else {
                    Timber.d("Upload attachment failed")
                    attempt++
                    delay(3500L)
                }
            }

            is ErrorResult -> {
                Timber.d("Get pre-signed URL error: ${result.errorMessage}")
                attempt++
                delay(3500L)
            }
        }
    }
    if (!success) {
        // Report the failure without making the app crash
        ErrorReporter.getInstance().recordException(
            Exception("Failed to upload attachment after 3 retries")
        )
        // Null tells uploadQuestionAttachments that this file failed, which aborts the whole
        // question.
        return null
    } else {
        return finalUrl
    }
}
