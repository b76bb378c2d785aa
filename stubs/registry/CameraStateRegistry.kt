// Stands in for CameraX's CameraStateRegistry (open-camera slots shared by the cameras).
package registry

class CameraStateRegistry(@JvmField val maxOpenCameras: Int)
