// Stands in for CameraX's ImageAnalysis (camera-core is not on the classpath): the coordinate-system constant and
// the analyzer a camera controller hands each frame to.
package androidx.camera.core

import com.google.mlkit.vision.common.InputImage

class ImageAnalysis private constructor() {
    fun interface Analyzer {
        /**
         * Takes an ML Kit InputImage here, whereas CameraX's own Analyzer receives an ImageProxy.
         */
        fun analyze(image: InputImage)
    }

    companion object {
        const val COORDINATE_SYSTEM_ORIGINAL = 0
    }
}
