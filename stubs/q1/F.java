// Adapter: q1.F, R8's merged holder of androidx.compose.ui.graphics Color builders (ColorKt.Color), as packed longs.
package q1;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.graphics.ColorKt;

public final class F {
    private F() {
    }

    /** Color(argb: Int) */
    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb: Long) */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
    public static long i(float pivotX, float pivotY) {
        return (((long) Float.floatToRawIntBits(pivotX)) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }

    /** n(scope, outline, color): DrawScope.drawOutline(outline, color) for an Outline. */
    public static void n(androidx.compose.ui.graphics.drawscope.DrawScope scope, Object outline, long color) {
        OutlineDrawing.draw(scope, outline, color);
    }
}
