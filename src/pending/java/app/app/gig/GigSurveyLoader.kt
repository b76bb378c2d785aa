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

        val title = scope.async {

            GigTitleSender(
                repository = repository,
                task = task
            ).invoke()

        }

        val description = scope.async {

            DescriptionRetranslator(
                repository = repository,
                task = task
            ).invoke()

        }

        val estimatedTime = scope.async {

            EstimatedTimeRetranslator(
                repository = repository,
                task = task
            ).invoke()

        }

        val daysLeft = scope.async {

            DaysLeftRetranslator(
                repository = repository,
                task = task
            ).invoke()

        }

        // Without snap-and-score data the gig is returned unchanged
        val snapAndScore = task.snapAndScore ?: return gig

        val snapDescription = scope.async {

            SnapDescriptionSender(
                repository = repository,
                snapAndScore = snapAndScore
            ).invoke()

        }

        val analysisSteps = scope.async {

            AnalysisStepTranslator(
                repository = repository,
                snapAndScore = snapAndScore
            ).invoke()

        }

        val rebuiltTask = task.copy(

            title = title.await(),

            description = description.await(),

            estimatedTime = estimatedTime.await(),

            daysLeft = daysLeft.await(),

            snapAndScore = snapAndScore.copy(

                shortDescription =
                    snapDescription.await(),

                analysisSteps =
                    analysisSteps.await()

            )

        )

        return gig.copy(
            surveyTask = rebuiltTask
        )

    }

}
