// Stands in for CameraX's CameraCaptureSessionCompat executor wrapper: runs each camera2 capture callback on
// [executor] (or directly when there is none).
package cameraimpl

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import java.util.concurrent.Executor

/**
 * onCaptureBufferLost is not overridden, so lost-buffer events stop at the base class's no-op,
 * unlike CameraX's wrapper, which also hands them on through its executor.
 */
class CaptureCallbackAdapter(
    private val executor: Executor?,
    private val callback: CameraCaptureSession.CaptureCallback?
) : CameraCaptureSession.CaptureCallback() {

    private fun post(block: (CameraCaptureSession.CaptureCallback) -> Unit) {
        val target = callback ?: return
        if (executor != null) executor.execute { block(target) } else block(target)
    }

    override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) =
        post { it.onCaptureStarted(session, request, timestamp, frameNumber) }

    override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) =
        post { it.onCaptureProgressed(session, request, partialResult) }

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) =
        post { it.onCaptureCompleted(session, request, result) }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) =
        post { it.onCaptureFailed(session, request, failure) }

    override fun onCaptureSequenceCompleted(session: CameraCaptureSession, sequenceId: Int, frameNumber: Long) =
        post { it.onCaptureSequenceCompleted(session, sequenceId, frameNumber) }

    override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) =
        post { it.onCaptureSequenceAborted(session, sequenceId) }
}
