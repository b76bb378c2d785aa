// Stands in for ML Kit face detection's detector component (face-detection is not served), so app/facedetect compiles:
// one detector task per options, made on first ask, and the executor detectors run on.
package detection

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FaceDetectorRepository {
    val instances = Instances()
    val executor: Executor = Executors.newSingleThreadExecutor()

    class Instances {
        private val made = HashMap<Ja.d_2, DetectorEngine>()

        @Synchronized
        operator fun get(options: Ja.d_2): Any = made.getOrPut(options) { DetectorEngine(options) }
    }
}
