@file:OptIn(io.ktor.util.InternalAPI::class)

package app.coroutines

import app.actions2.RequestExecutor
import app.kotlin.coroutines.JobHandle
import app.kotlin.coroutines.JobKey
import errors.EngineClosedException
import request.RequestData

// Refuses to run the request once the engine's own job is gone or no longer active.
suspend fun ClientEngine.activeJobCheckedCall(request: RequestData): Any? {
    val job = coroutineContext[JobKey.key] as JobHandle?
    if (job?.isActive() != true) throw EngineClosedException()
    return (this as RequestExecutor).execute(request)
}
