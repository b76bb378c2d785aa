/*
 * Translates a gig task's estimatedTime text through the repository's translateText.
 */
package app.gig

import app.translate.translateText
import app.translate.common.LifecycleCloseable
import com.renlaro.app.core.data.model.response.GigTask

class EstimatedTimeRetranslator(private val repository: LifecycleCloseable, private val task: GigTask) {
    suspend fun translate(): String {
        // A null estimatedTime is sent as an empty string rather than being skipped.
        return repository.translateText(task.estimatedTime.orEmpty())
    }
}
