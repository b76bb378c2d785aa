package app.gig

import app.translate.FontProviderLoader
import app.translate.common.LifecycleCloseable
import com.renlaro.app.core.data.model.response.GigTask

class EstimatedTimeRetranslator(private val repository: LifecycleCloseable, private val task: GigTask) {
    suspend fun translate(): String {
        return FontProviderLoader.translate(repository, task.estimatedTime)
    }
}
