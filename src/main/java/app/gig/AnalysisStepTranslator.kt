/*
 * Translates each in-progress analysis step of a SnapAndScore, title then description, one call at
 * a time, and returns new AnalysisStep objects in the same order.
 */
package app.gig

import app.translate.translateText
import app.translate.common.LifecycleCloseable
import com.renlaro.app.core.data.model.response.AnalysisStep
import com.renlaro.app.core.data.model.response.SnapAndScore

class AnalysisStepTranslator(
    private val service: LifecycleCloseable,
    private val score: SnapAndScore
) {
    suspend fun translate(): List<AnalysisStep> {
        // An empty analysisInProgress yields an empty list.
        val translated = mutableListOf<AnalysisStep>()

        for (analysis in score.analysisInProgress) {
            val title = service.translateText(analysis.title)
            val description = service.translateText(analysis.description)
            translated.add(AnalysisStep(title, description))
        }

        return translated
    }
}
