package app.clicks

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher

/** A screen that compresses its picked image off the main thread: [compressImage] runs on [defaultDispatcher]. */
interface ImageCompressor : LifecycleOwner {
    val defaultDispatcher: CoroutineDispatcher

    suspend fun compressImage()
}
