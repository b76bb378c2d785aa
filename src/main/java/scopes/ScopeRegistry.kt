package scopes

import kotlinx.coroutines.Job
import java.util.Collections

/** The screens' parent jobs still running; a job leaves once it completes or is cancelled. */
object ScopeRegistry {
    private val active: MutableSet<Job> = Collections.synchronizedSet(LinkedHashSet())

    fun register(job: Job) {
        if (active.add(job)) job.invokeOnCompletion { active.remove(job) }
    }
}
