/*
 * Translates a gig task's title through the repository's translateText extension, sending an empty
 * string when the title is null.
 */
package app.gig

import com.renlaro.app.core.data.model.response.GigTask
import app.translate.common.LifecycleCloseable
import app.translate.translateText

class GigTitleSender(

    private val repository: LifecycleCloseable,

    private val task: GigTask

) {

    suspend operator fun invoke(): String {

        return repository.translateText(task.title.orEmpty())

    }

}
