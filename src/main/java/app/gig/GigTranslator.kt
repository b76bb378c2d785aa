/*
 * Produces a translated copy of a Gig by translating four fields of its surveyTask concurrently.
 * Each field gets its own translator, started with async in the caller's scope, and all of them
 * share one repository. The results go back through data-class copies, so the input gig is left
 * unchanged.
 */
package app.gig

import app.translate.common.LifecycleCloseable
import com.renlaro.app.core.data.model.response.Gig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GigTranslator(private val gig: Gig, private val repository: LifecycleCloseable) {
    suspend fun translate(scope: CoroutineScope): Gig {
        val task = gig.surveyTask

        val titleDeferred = scope.async {
            TitleTranslator(repository, task).translate()
        }

        val descriptionDeferred = scope.async {
            DescriptionTranslator(repository, task).translate()
        }

        val estimatedTimeDeferred = scope.async {
            EstimatedTimeTranslator(repository, task).translate()
        }

        val daysLeftDeferred = scope.async {
            DaysLeftTranslator(repository, task).translate()
        }

        // Awaiting in this order only fixes when each result is read, because all four calls are
        // already running; await rethrows a failed translation's exception.
        val title = titleDeferred.await()
        val description = descriptionDeferred.await()
        val estimatedTime = estimatedTimeDeferred.await()
        val daysLeft = daysLeftDeferred.await()

        // The task's other fields are carried over unchanged by copy.
        val updatedTask = task.copy(
            title = title,
            description = description,
            estimatedTime = estimatedTime,
            daysLeft = daysLeft
        )

        return gig.copy(
            surveyTask = updatedTask
        )
    }
}
