// Stands in for CameraX's ImageCapture.OutputFileResults (camera-core is not on the classpath): the result of saving
// one capture, carrying the saved file's Uri (null when saved to a stream).
package app.dispatch

import android.net.Uri

class CaptureOutput(@JvmField val savedUri: Uri?)
