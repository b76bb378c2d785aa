// Stands in for CameraX's camera info holder (Camera2CameraInfoImpl, not on the classpath) as app.ui.helpers'
// isFlashAvailable reads it: payload is the camera's CameraCharacteristicsCompat (camera.CharacteristicsWrapper).
package scope

class ScopeAction(@JvmField val payload: Any?)
