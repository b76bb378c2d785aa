// Adapters: app.collections.ComposableLambda / ComposableLambdaFactory, the Compose runtime's ComposableLambda
// (androidx.compose.runtime.internal) and its remembering factory under renamed names.
package app.collections

import androidx.compose.runtime.Composer

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaFactory {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = e1.f_2.e(key, block, composer)

    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = e1.f_2.e(key, block, composer)
}
