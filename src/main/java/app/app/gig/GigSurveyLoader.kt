/*
 * Builds a copy of a Gig whose survey task carries translated text, running each translator as an
 * async child of the caller's scope so the calls overlap. Title, description, estimated time and
 * days left are always started; the snap-and-score short description and analysis steps are added
 * only when the task has that data. Every result is awaited before the copy is built, so an
 * exception from any child is rethrown by its await.
 */
package app.gig

import com.renlaro.app.core.data.model.response.Gig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.translate.common.LifecycleCloseable

class GigSurveyLoader(

    private val gig: Gig,

    private val repository: LifecycleCloseable

) {

    suspend operator fun invoke(scope: CoroutineScope): Gig {

        val task = gig.surveyTask

        // Each async starts at once and nothing is awaited until the copy is built, so the four
        // text translations run concurrently.
        val title = scope.async {

            TitleTranslator(
                repository = repository,
                task = task
            ).translate()

        }

        val description = scope.async {

            DescriptionRetranslator(
                repository = repository,
                task = task
            ).translate()

        }

        val estimatedTime = scope.async {

            EstimatedTimeTranslator(
                repository = repository,
                task = task
            ).translate()

        }

        val daysLeft = scope.async {

            DaysLeftTranslator(
                repository = repository,
                task = task
            ).translate()

        }

        // Without snap-and-score data only the text fields are translated
        val snapAndScore = task.getSnapAndScore() ?: return gig.copy(
            surveyTask = task.copy(
                title = title.await(),
                description = description.await(),
                estimatedTime = estimatedTime.await(),
                daysLeft = daysLeft.await()
            )
        )

        // Started only after the null check, so tasks without snap-and-score data never send these
        // two requests.
        val snapDescription = scope.async {

            SnapDescriptionSender(
                repository = repository,
                snapAndScore = snapAndScore
            ).invoke()

        }

        val analysisSteps = scope.async {

            AnalysisStepTranslator(
                service = repository,
                score = snapAndScore
            ).translate()

        }

        // The translated data goes into translatedSnapAndScore, so the task's own snapAndScore is
        // left unchanged.
        val rebuiltTask = task.copy(

            title = title.await(),

            description = description.await(),

            estimatedTime = estimatedTime.await(),

            daysLeft = daysLeft.await(),

            translatedSnapAndScore = snapAndScore.copy(

                shortDescription =
                    snapDescription.await(),

                analysisInProgress =
                    analysisSteps.await()

            )

        )

        return gig.copy(
            surveyTask = rebuiltTask
        )

    }

}
