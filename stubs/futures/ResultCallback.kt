// Stands in for the future callback (Guava FutureCallback's onSuccess/onFailure) of CameraX's video encoder set-up.
package futures

interface ResultCallback {
    fun onSuccess(o: Any?)
    fun onEncoderFailed(e: Throwable)
}
