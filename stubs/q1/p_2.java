// Adapter: q1.p_2, R8's static copies of androidx.compose.ui.graphics Color.Companion constants, as packed longs.
package q1;

import androidx.compose.ui.graphics.ColorKt;

public final class p_2 {
    private p_2() {
    }

    /** Color.Black */
    public static final long b = ColorKt.Color(0xFF000000L);
    /** Color.White */
    public static final long d = ColorKt.Color(0xFFFFFFFFL);
}
