// Stands in for CameraX's auto-white-balance state (CameraCaptureMetaData.AwbState) (camera-core is not on the classpath).
package capture

enum class Source {
    UNKNOWN,
}
