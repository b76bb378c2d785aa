// Stands in for CameraX's ImageCaptureException (CameraX is not on the classpath).
package app.dispatch

class CaptureException(message: String?, cause: Throwable?) : Exception(message, cause)
