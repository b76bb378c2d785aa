// Stands in for CameraX's LifecycleCameraController (camera-view is not on the classpath): holds the analyzer and the
// lifecycle owner it is bound to; frames given to analyze() go to the analyzer on its executor while bound.
package androidx.camera.view

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.LifecycleOwner
import app.usecase.CameraUseCaseAdapter
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executor

class LifecycleCameraController(val context: Context) {
    /** The use cases bound to the camera while the controller is bound. */
    class CameraBinding(val adapter: CameraUseCaseAdapter)

    var lifecycleOwner: LifecycleOwner? = null
    var camera: Any? = null
    var cameraBinding: CameraBinding? = null
    private var analysisExecutor: Executor? = null
    private var analyzer: ImageAnalysis.Analyzer? = null

    fun setImageAnalysisAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        analysisExecutor = executor
        this.analyzer = analyzer
    }

    fun bindToLifecycle(owner: LifecycleOwner) {
        lifecycleOwner = owner
        cameraBinding = CameraBinding(CameraUseCaseAdapter())
    }

    fun unbind() {
        lifecycleOwner = null
        camera = null
        cameraBinding?.let { CameraUseCaseAdapter.resetState(it.adapter, 0) }
        cameraBinding = null
    }

    /** Hands [image] to the analyzer when bound. */
    fun analyze(image: InputImage) {
        val target = analyzer ?: return
        if (lifecycleOwner == null) return
        (analysisExecutor ?: Executor { it.run() }).execute { target.analyze(image) }
    }
}
