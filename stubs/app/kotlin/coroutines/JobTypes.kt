// Adapters: kotlinx.coroutines' DisposableHandle, CompletableJob and Job (with its context key) under renamed names, and the
// key of the CoroutineName context element (kotlinx.coroutines.CoroutineName.Key).
package app.kotlin.coroutines

import kotlin.coroutines.CoroutineContext

typealias Disposable = kotlinx.coroutines.DisposableHandle

typealias CompletableJobHandle = kotlinx.coroutines.CompletableJob

class CoroutineNameKey : CoroutineContext.Key<CoroutineName>

typealias JobHandle = kotlinx.coroutines.Job

object JobKey {
    @JvmField
    val key = kotlinx.coroutines.Job.Key
}
