/*
 * Suspend function object that starts a JobRegistry job for the uris, passing each uri's file name
 * and a CompressionCallback for nameItem with argument 1.
 */
package app.survey.question

import android.content.Context
import android.net.Uri
import app.jobs.JobRegistry
import app.jobs.request.FileNamesRequest
import app.jobs.request.RequestOptions
import app.main.AppContext
import kotlinx.coroutines.CoroutineScope

class LoadFileNames(val nameItem:QuestionAnswerItem, val uris:List<Uri>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // nameItem.context must be an AppContext, or the cast throws.
        val context:Context=(nameItem.context as AppContext).applicationContext
        val options = RequestOptions()
        // The last path segment of each uri is used as its file name
        val fileNames = uris.map { it.pathSegments.last() }
        JobRegistry.start(context, uris, options, FileNamesRequest(fileNames), CompressionCallback(nameItem, 1))
    }
}
