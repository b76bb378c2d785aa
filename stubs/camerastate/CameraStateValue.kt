// Stands in for CameraX's CameraState value (state type and optional error).
package camerastate

data class CameraStateValue(val type: Int, val error: Throwable?)
