/*
 * Applies the question's metadata filters to the file through the lazily created pipeline, then
 * hands the outcome to UploadFileCoroutine on the main thread in the activity's lifecycle scope.
 */
package app.survey.question

import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
suspend fun ImageUploadViewHolder.loadFilters(file: File) {
    val filters = question.metadata?.filters ?: emptyList()

    val (canvasChanged, error) = filterPipeline.value.applyFilters(filters, file)

    context.lifecycleScope.launch(
        Dispatchers.Main,
        block = UploadFileCoroutine(filters, canvasChanged, this, file, error, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    )
}
