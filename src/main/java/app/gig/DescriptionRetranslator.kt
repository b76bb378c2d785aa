/*
 * Translates a task's description through SurveyHelper.translateHtmlText instead of translateText.
 */
package app.gig

import app.translate.common.LifecycleCloseable
import com.renlaro.app.core.data.model.response.GigTask

class DescriptionRetranslator(private val repository: LifecycleCloseable, private val task: GigTask) {
    suspend fun translate(): String {
        // toString on a null description yields the text "null", and that text is what gets
        // translated.
        return SurveyHelper.translateHtmlText(repository, task.description.toString())
    }
}
