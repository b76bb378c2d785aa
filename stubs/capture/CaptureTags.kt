// Stands in for CameraX's TagBundle (androidx.camera.core.impl; camera-core is not on the classpath): the tags a
// capture request carried.
package capture

open class CaptureTags
