// Stands in for io.sentry.android.replay.ScreenshotRecorder (sentry-android-replay, not on the classpath): the
// screenshot scale matrix, the one-pixel bitmap used to sample a region's colour, and the paint that masks regions.
package io.sentry.android.replay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

class ScreenshotRecorder(scaleFactorX: Float, scaleFactorY: Float) {
    val prescaledMatrix: Matrix = Matrix().apply { preScale(scaleFactorX, scaleFactorY) }
    val singlePixelBitmap: Bitmap by lazy { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }
    val singlePixelBitmapCanvas: Canvas by lazy { Canvas(singlePixelBitmap) }
    val maskingPaint: Paint = Paint()
}
