// Stands in for ML Kit's Detector (ML Kit is not served): finds its values in an input image.
package com.google.mlkit.vision.interfaces

import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

interface Detector<T> : Closeable {
    fun detect(image: InputImage): T
}
