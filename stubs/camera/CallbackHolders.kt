// Stand-ins for camera2-interop's shrunk wrappers that hold an app's camera callback (CameraX's camera2 layer, not on
// the classpath): one holds a capture-session callback, the other a camera-device state callback.
package camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice

class CaptureHolder(@JvmField val callback: CameraCaptureSession.CaptureCallback)

class StateHolder(@JvmField val callback: CameraDevice.StateCallback)
