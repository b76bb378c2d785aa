// Stands in for CameraX's CameraCaptureResult (androidx.camera.core.impl; camera-core is not on the classpath), which
// R8 merged into app.chat.ChatRepository's second case (CameraX's VirtualCameraCaptureResult): the 3A states, tags and
// timestamp of one capture.
package capture

interface IconReadyCallback {
    fun getScope(): CaptureTags
    fun getTimestamp(): Long
    fun getSyncState(): SyncState
    fun getPriority(): Int
    fun getStatus(): Status
    fun getSource(): Source
}
