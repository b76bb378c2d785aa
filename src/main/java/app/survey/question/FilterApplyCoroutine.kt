package app.survey.question

import android.app.AlertDialog
import app.filter.FilterError
import com.renlaro.app.core.data.model.response.Filter
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** On the main thread after a multi-photo question's photo checks: a passed photo joins the answer, else its error shows. */
class FilterApplyCoroutine(
    private val filters: List<Filter>,
    private val passed: Boolean,
    private val holder: ImageUploadViewHolder,
    private val file: File,
    private val error: FilterError?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (passed) {
            holder.question.addUploadFile(file)
            holder.refreshFiles()
            holder.updateAnswer()
            holder.validate()
        } else if (error != null) {
            AlertDialog.Builder(holder.context).setTitle(error.title).setMessage(error.message)
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }
}
