/*
 * Supplies the four executor dispatchers a component container hands out. Each factory holds an
 * integer kind. When asked to create, it looks up the Executor registered under the matching
 * qualifier annotation and wraps it in an ExecutorDispatcher. The shared companion instances fix
 * kinds 0 to 3.
 */
package concurrency

import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import components.InstanceFactory
import components.QualifiedKey
import dispatch.ExecutorDispatcher

import java.util.concurrent.Executor

class ExecutorFactory(val executorType: Int) : InstanceFactory {

    companion object {
        val BACKGROUND_EXECUTOR = ExecutorFactory(0)
        val LITE_EXECUTOR = ExecutorFactory(1)
        val BLOCKING_EXECUTOR = ExecutorFactory(2)
        val UI_EXECUTOR = ExecutorFactory(3)
    }

    /**
     * Kinds 0, 1 and 2 pick Background, Lightweight and Blocking; every other value, including
     * negatives and anything above 3, falls to UiThread.
     */
    override fun create(container: ComponentContainer): Any = when (executorType) {
        0 -> ExecutorDispatcher((container as ComponentContainer).get(QualifiedKey(Background::class.java, Executor::class.java)) as Executor)
        1 -> ExecutorDispatcher((container as ComponentContainer).get(QualifiedKey(Lightweight::class.java, Executor::class.java)) as Executor)
        2 -> ExecutorDispatcher((container as ComponentContainer).get(QualifiedKey(Blocking::class.java, Executor::class.java)) as Executor)
        else -> ExecutorDispatcher((container as ComponentContainer).get(QualifiedKey(UiThread::class.java, Executor::class.java)) as Executor)
    }
}
