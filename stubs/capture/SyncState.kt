// Stands in for CameraX's auto-focus state (CameraCaptureMetaData.AfState) (camera-core is not on the classpath).
package capture

enum class SyncState {
    UNKNOWN,
}
