// Stands in for ML Kit face detection's FaceDetectorOptions (face-detection is not served), so
// app/facedetect/DefaultRepositoryFactory.kt compiles: the default options, equal to each other.
package Ja

class d_2 {
    /**
     * Here any two instances are equal, whereas ML Kit's options compare their settings.
     */
    override fun equals(other: Any?): Boolean = other is d_2

    override fun hashCode(): Int = 0
}
