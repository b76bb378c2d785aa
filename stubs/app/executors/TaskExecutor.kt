// Adapter: app.executors.TaskExecutor is Glide's GlideExecutor.
package app.executors

typealias TaskExecutor = com.bumptech.glide.load.engine.executor.GlideExecutor
