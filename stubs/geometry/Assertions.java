// Stands in for ML Kit vision common's coordinate helper: maps a rectangle in place through a matrix (rounded to
// whole pixels).
package geometry;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public final class Assertions {
    private Assertions() {
    }

    public static void mapRect(Rect rect, Matrix matrix) {
        RectF mapped = new RectF(rect);
        matrix.mapRect(mapped);
        mapped.round(rect);
    }
}
