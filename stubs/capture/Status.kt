// Stands in for CameraX's auto-exposure state (CameraCaptureMetaData.AeState) (camera-core is not on the classpath).
package capture

enum class Status {
    UNKNOWN,
}
