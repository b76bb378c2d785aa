// Stands in for Glide's package-private EngineJob and EngineJobListener (a load job runs on the disk-cache,
// source, unlimited-source or animation executor and reports to its listeners).
package app.jobs

import app.common.ObjectPool
import app.executors.TaskExecutor

interface JobListener {
    fun onJobComplete(job: LoadJob, resource: Any?)
    fun onJobCancelled(job: LoadJob)
}

class LoadJob(
    val diskCacheExecutor: TaskExecutor,
    val sourceExecutor: TaskExecutor,
    val sourceUnlimitedExecutor: TaskExecutor,
    val animationExecutor: TaskExecutor,
    val jobListener: JobListener,
    val resourceListener: JobListener,
    val pool: ObjectPool
) {
    fun executor(useUnlimited: Boolean, useAnimation: Boolean): TaskExecutor = when {
        useUnlimited -> sourceUnlimitedExecutor
        useAnimation -> animationExecutor
        else -> sourceExecutor
    }

    companion object {
        /** EngineJob.DEFAULT_FACTORY: the factory of engine resources. */
        @JvmField
        val DEFAULT_FACTORY: (Any?) -> Any? = { it }
    }
}
