// Stands in for ML Kit barcode's BarcodeSource interface (ML Kit is not served).
package barcode

import android.graphics.Point
import android.graphics.Rect

interface BarcodeSource {
    fun getBoundingRect(): Rect?
    fun getLabel(): String?
    fun getRawWidth(): Int
    fun getCount(): Int
    fun getCorners(): Array<Point?>?
}
