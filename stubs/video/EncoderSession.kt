// Stands in for CameraX's VideoEncoderSession (CameraX is not served): a failed configuration closes the session.
package video

class EncoderSession(private val onFailure: Runnable? = null) {
    var failed = false
        private set

    fun handleFailure() {
        failed = true
        onFailure?.run()
    }
}
