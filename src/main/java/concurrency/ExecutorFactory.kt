package concurrency

import components.InstanceContainer
import components.InstanceFactory
import components.QualifiedKey
import container.ContainerView
import dispatch.ExecutorDispatcher
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LiteQualifier
import qualifiers.UiQualifier

import java.util.concurrent.Executor

class ExecutorFactory(val executorType: Int) : InstanceFactory {

    companion object {
        val BACKGROUND_EXECUTOR = ExecutorFactory(0)
        val LITE_EXECUTOR = ExecutorFactory(1)
        val BLOCKING_EXECUTOR = ExecutorFactory(2)
        val UI_EXECUTOR = ExecutorFactory(3)
    }

    override fun create(container: InstanceContainer): Any = when (executorType) {
        0 -> ExecutorDispatcher((container as ContainerView).get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
        1 -> ExecutorDispatcher((container as ContainerView).get(QualifiedKey(LiteQualifier::class.java, Executor::class.java)) as Executor)
        2 -> ExecutorDispatcher((container as ContainerView).get(QualifiedKey(BlockingQualifier::class.java, Executor::class.java)) as Executor)
        else -> ExecutorDispatcher((container as ContainerView).get(QualifiedKey(UiQualifier::class.java, Executor::class.java)) as Executor)
    }
}
