/*
 * Compresses a question's images and uploads them in batches that run concurrently in the given
 * scope. Progress state is reset first; a null URL in any batch returns false and skips
 * onImagesUpdated.
 */
package app.survey.upload

import com.renlaro.app.core.data.model.response.Question
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun UploadViewModel.uploadQuestionAttachments(
    scope: CoroutineScope,
    question: Question,
    surveyId: Int
): Boolean {
    val allFiles = compressQuestionImages(question)
    val fileNumbers = allFiles.size
    // Adds onto any stored count, and a missing or non-numeric value counts as 0.
    val attachmentCount = trace?.getAttribute("attachment_count")?.toIntOrNull() ?: 0
    trace?.putAttribute("attachment_count", (attachmentCount + fileNumbers).toString())

    uploadedCount.set(0)
    totalFiles = allFiles.size
    currentQuestionText = question.ques
    postUploadProgress(0)

    val urls = mutableListOf<String?>()
    val batchSize = 10
    // For example, 23 files give batches of 10, 10 and 3, and each batch is fully awaited before
    // the next starts.
    val batches = allFiles.chunked(batchSize)
    for (batch in batches) {
        val deferredJobs = batch.map { file ->
            scope.async {
                uploadAttachmentWithRetry(surveyId = surveyId, file = file)
            }
        }
        val batchUrls = deferredJobs.awaitAll()
        if (null in batchUrls) {
            return false
        } else {
            urls.addAll(batchUrls.filterNotNull())
        }
    }
    onImagesUpdated(question, urls)
    return true
}
