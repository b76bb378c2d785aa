// Stands in for ML Kit face detection's FaceDetectorImpl (face-detection is not served), so app/facedetect compiles:
// p(image) runs the detector task on the executor and gives the faces found.
package La

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import detection.DetectorEngine
import face.FaceResult
import java.util.concurrent.Executor

class a_2(private val engine: DetectorEngine, private val executor: Executor, val options: Ja.d_2) {
    fun p(image: InputImage): Task<List<FaceResult>> = Tasks.call(executor) { engine.detect(image) }
}
