// Adapter: the constructor call ComposableLambda(key, block, tracked) of the Compose runtime's ComposableLambdaImpl,
// handed on to composableLambdaInstance and typed as the composable function the caller passes it as.
package app.collections

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
fun <T> ComposableLambda(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T
