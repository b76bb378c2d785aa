package app.gig

import app.translate.FontProviderLoader
import app.translate.common.LifecycleCloseable
import com.renlaro.app.core.data.model.response.AnalysisStep
import com.renlaro.app.core.data.model.response.SnapAndScore

class AnalysisStepTranslator(
    private val service: LifecycleCloseable,
    private val score: SnapAndScore
) {
    suspend fun translate(): List<AnalysisStep> {
        val translated = mutableListOf<AnalysisStep>()

        for (analysis in score.analysisInProgress) {
            val title = FontProviderLoader.translate(service, analysis.title)
            val description = FontProviderLoader.translate(service, analysis.description)
            translated.add(AnalysisStep(title, description))
        }

        return translated
    }
}
