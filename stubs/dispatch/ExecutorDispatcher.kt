// Adapter: dispatch.ExecutorDispatcher(executor) is kotlinx.coroutines' Executor.asCoroutineDispatcher().
package dispatch

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

fun ExecutorDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
