// Adapter: X1.y_2, R8's static copies of androidx.compose.ui.text.font.FontWeight constants.
package X1;

import androidx.compose.ui.text.font.FontWeight;

public final class y_2 {
    private y_2() {
    }

    /** FontWeight.Normal */
    public static final FontWeight b = FontWeight.Companion.getNormal();
    /** FontWeight.Medium */
    public static final FontWeight e = FontWeight.Companion.getMedium();
}
