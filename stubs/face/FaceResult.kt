// Stands in for ML Kit face detection's Face (face-detection is not served), so app/facedetect compiles: a found
// face's head angles in degrees, pitch about the x axis and yaw about the y axis.
package face

class FaceResult(val pitch: Float, val yaw: Float)
