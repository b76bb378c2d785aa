package scopes

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Makes the parent job of a screen's background work. */
object ScopeHandles {
    fun create(): CompletableJob = SupervisorJob()
}
