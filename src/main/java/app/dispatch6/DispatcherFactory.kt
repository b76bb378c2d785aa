/*
 * Supplies coroutine dispatchers to a component container. Each factory instance is fixed to one
 * variant number. When create is called, it looks up a qualified Executor in the container and
 * adapts it with asCoroutineDispatcher. The four shared instances in the companion cover the
 * variants that the when expression handles.
 */
package app.dispatch6

import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Background
import app.di.ComponentContainer
import app.di.ComponentFactory
import app.di.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

// Wraps the executor registered under the variant's qualifier in a coroutine dispatcher
class DispatcherFactory(private val variant: Int) : ComponentFactory {
    /**
     * Variant 0 resolves the Background executor, 1 Blocking and 2 Lightweight; any other number,
     * including 3 and negatives, falls through to UiThread.
     */
    override fun create(container: ComponentContainer): Any = when (variant) {
        0 -> (container.get(Qualified(Background::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        1 -> (container.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        2 -> (container.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        else -> (container.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
    }

    /**
     * IO wraps the Blocking executor and DEFAULT the Lightweight one, so these names do not match
     * the qualifier names.
     */
    companion object {
        val BACKGROUND = DispatcherFactory(0)
        val IO = DispatcherFactory(1)
        val DEFAULT = DispatcherFactory(2)
        val MAIN = DispatcherFactory(3)
    }
}
