// Stands in for ML Kit face detection's detector task (face-detection is not served), so app/facedetect compiles. It
// finds faces with the platform's android.media.FaceDetector on the image's bitmap (pitch and yaw from the face pose);
// an image without a bitmap shows no faces.
package detection

import android.graphics.Bitmap
import android.media.FaceDetector
import com.google.mlkit.vision.common.InputImage
import face.FaceResult

class DetectorEngine(val options: Ja.d_2) {
    fun detect(image: InputImage): List<FaceResult> {
        val source = image.bitmap ?: return emptyList()
        val width = source.width - source.width % 2
        if (width == 0 || source.height == 0) return emptyList()
        val bitmap = Bitmap.createBitmap(source, 0, 0, width, source.height).copy(Bitmap.Config.RGB_565, false)
        val found = arrayOfNulls<FaceDetector.Face>(MAX_FACES)
        val count = FaceDetector(width, bitmap.height, MAX_FACES).findFaces(bitmap, found)
        return found.take(count).filterNotNull().map {
            FaceResult(it.pose(FaceDetector.Face.EULER_X), it.pose(FaceDetector.Face.EULER_Y))
        }
    }

    private companion object {
        const val MAX_FACES = 5
    }
}
