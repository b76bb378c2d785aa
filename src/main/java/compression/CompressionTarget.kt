package compression

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The DI module's provider of the main-thread dispatcher that the activities are injected with. */
object CompressionTarget {
    @JvmStatic
    fun create(): CoroutineDispatcher = Dispatchers.Main
}
