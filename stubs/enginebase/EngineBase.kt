// Renamed ktor engine name: enginebase.EngineBase is io.ktor.client.engine.HttpClientEngineBase;
// dispatcherLazy gives its dispatcher (a lazy property in other ktor builds).
package enginebase

import io.ktor.client.engine.HttpClientEngineBase
import kotlinx.coroutines.CoroutineDispatcher

val HttpClientEngineBase.dispatcherLazy: Lazy<CoroutineDispatcher>
    get() = lazyOf(dispatcher)
