// Adapter: e1.e_2, the runtime's ComposableLambda (type and its constructor) from androidx.compose.runtime.internal.
package e1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias e_2 = ComposableLambda

fun e_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
