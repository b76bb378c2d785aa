@file:OptIn(io.ktor.util.InternalAPI::class)

package app.coroutines

import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine
import kotlinx.coroutines.Job
import io.ktor.client.request.HttpRequestData
import app.kotlin.coroutines.JobKey

// Refuses to run the request once the engine's own job is gone or no longer active.
suspend fun ClientEngine.activeJobCheckedCall(request: HttpRequestData): Any? {
    // A missing job counts as closed: null fails the isActive check exactly like a cancelled job.
    val job = coroutineContext[JobKey.key] as Job?
    if (job?.isActive() != true) throw ClientEngineClosedException()
    return (this as HttpClientEngine).execute(request)
}
