/*
 * Resumes the continuation with the callback's argument: discriminator 0 casts it to a list and
 * any other value casts it to ImageBufferSpec. Null passes through either cast.
 */
package app.facedetect

import image.ImageBufferSpec
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeCallback(
    private val continuation: CancellableContinuation<*>,
    private val discriminator: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        // The continuation's type is cast unchecked, so the awaiting caller must expect the type
        // matching the discriminator.
        when (discriminator) {
            0 -> {
                val results = result as List<*>?
                (continuation as CancellableContinuation<Any?>).resume(results)
            }

            else -> {
                val image = result as ImageBufferSpec?
                (continuation as CancellableContinuation<Any?>).resume(image)
            }
        }
    }
}
