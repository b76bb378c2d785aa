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
}
