// Stands in for CameraX's MlKitAnalyzer (camera-mlkit-vision is not on the classpath): runs each detector on a frame
// and hands the detectors' values to the consumer on the executor.
package androidx.camera.mlkit.vision

import androidx.camera.core.ImageAnalysis
import androidx.core.util.Consumer
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>,
) : ImageAnalysis.Analyzer {

    class Result(private val values: Map<Detector<*>, Any?>, private val throwables: Map<Detector<*>, Throwable>) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?

        fun getThrowable(detector: Detector<*>): Throwable? = throwables[detector]
    }

    override fun analyze(image: InputImage) {
        val values = HashMap<Detector<*>, Any?>()
        val throwables = HashMap<Detector<*>, Throwable>()
        for (detector in detectors) {
            try {
                values[detector] = detector.detect(image)
            } catch (e: Exception) {
                throwables[detector] = e
            }
        }
        executor.execute { consumer.accept(Result(values, throwables)) }
    }
}
