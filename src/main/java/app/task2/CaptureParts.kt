// Stand-ins for CameraX's image-capture request pipeline (camera-core is not on the classpath), under the names
// the merged runnables give them: a capture request with its state, its owner, the registry of requests, the
// app-side callback (ImageCompressor is the name DispatchTask uses for the callback side).
package app.task2

import app.dispatch.ImageProxy
import java.util.concurrent.CompletableFuture

class CaptureState {
    @JvmField
    val future: CompletableFuture<Void?> = CompletableFuture()
}

/** The app-side callback of one capture: the captured image, plus the two values it carries (e.g. barcode text, host). */
interface CaptureCallback {
    val primary: Any?
    val secondary: Any?
    fun onCaptureSuccess(image: ImageProxy)
}

class CaptureRequest2(@JvmField val executor: ImageCompressor) {
    @JvmField
    var isAborted = false

    @JvmField
    val captureState = CaptureState()

    @JvmField
    var finalResultMarked = false

    fun markFinalResult() {
        check(!finalResultMarked) { "The callback can only complete once." }
        finalResultMarked = true
    }
}

class CaptureOwner(@JvmField val request: CaptureRequest2)

class CaptureRegistry {
    @JvmField
    val requests: MutableList<CaptureRequest2> = ArrayList()
}

typealias CaptureExecutor = ImageCompressor
