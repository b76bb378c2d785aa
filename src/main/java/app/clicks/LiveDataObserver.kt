package app.clicks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine a click starts on an [ImageCompressor]'s lifecycle scope: it compresses the screen's image. */
class LiveDataObserver(
    private val compressor: ImageCompressor,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        compressor.compressImage()
    }
}
