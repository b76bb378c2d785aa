// Stand-ins for CameraX pieces (camera-core is not served): the image-capture failure, the cancelled-operation
// failure a surface future reports, and the input description a surface output is built with.
package camera

import android.graphics.Rect
import android.util.Size

class CaptureException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class CancelledOperationException(message: String, cause: Throwable?) : Exception(message, cause)

class InputInfo(
    @JvmField val resolution: Size,
    @JvmField val cropRect: Rect,
    @JvmField val camera: Any?,
    @JvmField val rotationDegrees: Int,
    @JvmField val mirroring: Boolean
)
