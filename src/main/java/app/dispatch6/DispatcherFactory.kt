package app.dispatch6

import app.di.ComponentContainer
import app.di.ComponentFactory
import app.di.Qualified
import app.di.qualifiers.BackgroundExecutor
import app.di.qualifiers.DefaultExecutor
import app.di.qualifiers.IoExecutor
import app.di.qualifiers.MainExecutor
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

// Wraps the executor registered under the variant's qualifier in a coroutine dispatcher
class DispatcherFactory(private val variant: Int) : ComponentFactory {
    override fun create(container: ComponentContainer): Any = when (variant) {
        0 -> (container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        1 -> (container.get(Qualified(IoExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        2 -> (container.get(Qualified(DefaultExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        else -> (container.get(Qualified(MainExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
    }

    companion object {
        val BACKGROUND = DispatcherFactory(0)
        val IO = DispatcherFactory(1)
        val DEFAULT = DispatcherFactory(2)
        val MAIN = DispatcherFactory(3)
    }
}
