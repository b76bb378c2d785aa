// Stands in for CameraX's SurfaceProcessorNode.OutConfig (camera-core is not served): the crop, size, rotation,
// mirroring, target use cases and format of one processed output.
package outconfig

import android.graphics.Rect
import android.util.Size

class OutputConfig(
    @JvmField val targets: Int,
    @JvmField val format: Int,
    @JvmField val cropRect: Rect,
    @JvmField val size: Size,
    @JvmField val rotationDegrees: Int,
    @JvmField val mirroring: Boolean
)
