/*
 * Keeps a barcode result and maps its bounding box and corner points through a Matrix at
 * construction. A null matrix, box or corner array skips that part of the mapping.
 */
package vision.mapping;

import geometry.Assertions;

import vision.barcode.RadioCheckListener;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

public final class TransformedBarcodeResult {
    public final RadioCheckListener barcode;

    public TransformedBarcodeResult(RadioCheckListener radioCheckListener, Matrix matrix) {
        this.barcode = radioCheckListener;
        Rect rect = radioCheckListener.getBoundingBox();
        if (rect != null && matrix != null) {
            Assertions.mapRect(rect, matrix);
        }
        Point[] pointArrH = radioCheckListener.getCornerPoints();
        if (pointArrH != null && matrix != null) {
            // Corner points are flattened to x/y pairs, mapped, and written back in place
            float[] fArr = new float[pointArrH.length * 2];
            for (int i = 0; i < pointArrH.length; i++) {
                Point point = pointArrH[i];
                // Point i fills slots 2i and 2i+1, so point 1 at (3, 4) becomes fArr[2] = 3 and
                // fArr[3] = 4.
                fArr[i + i] = point.x;
                fArr[i + i + 1] = point.y;
            }
            matrix.mapPoints(fArr);
            for (int i2 = 0; i2 < pointArrH.length; i2++) {
                Point point2 = pointArrH[i2];
                int i3 = i2 + i2;
                // The int cast truncates toward zero, so a mapped 2.7 becomes 2 and -2.7 becomes
                // -2.
                point2.set((int) fArr[i3], (int) fArr[i3 + 1]);
            }
        }
    }
}
