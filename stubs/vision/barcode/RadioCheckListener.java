// Stands in for ML Kit barcode scanning's internal BarcodeSource (ML Kit barcode is not on the classpath): a detected
// barcode's bounding box and corner points in image coordinates.
package vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;

public interface RadioCheckListener {
    Rect getBoundingBox();

    Point[] getCornerPoints();
}
