// Stands in for CameraX's CameraCaptureSessionCompat impl params: the handler camera2 callbacks run on.
package compat

import android.os.Handler

class HandlerHolder(@JvmField val handler: Handler?)
