// Adapters: kotlinx.coroutines' DisposableHandle, CompletableJob and Job (with its context key) under renamed names, and the
// key of the CoroutineName context element (kotlinx.coroutines.CoroutineName.Key).
package app.kotlin.coroutines

import kotlin.coroutines.CoroutineContext

class CoroutineNameKey : CoroutineContext.Key<CoroutineName>

object JobKey {
    @JvmField
    val key = kotlinx.coroutines.Job.Key
}
