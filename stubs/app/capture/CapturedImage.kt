// Stands in for CameraX's ProcessingNode packet (imagecapture.Packet<ImageProxy>; CameraX is not on the
// classpath): a captured frame with its format and rotation.
package app.capture

import app.dispatch.ImageFrame

class CapturedImage(val image: ImageFrame, val format: Int, val rotation: Int)
