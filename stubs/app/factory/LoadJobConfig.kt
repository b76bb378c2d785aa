// Stands in for Glide's package-private Engine.EngineJobFactory (the executors, listeners and pool a job is made from).
package app.factory

class LoadJobConfig(
    val diskExecutor: Any,
    val sourceExecutor: Any,
    val unlimitedExecutor: Any,
    val animationExecutor: Any,
    val jobListener: Any,
    val resourceListener: Any,
    val pool: Any
)
