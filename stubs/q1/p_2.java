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
    /** Color.Transparent */
    public static final long g = ColorKt.Color(0x00000000L);
    /** Color.Unspecified (its packed value is 0x10) */
    public static final long h = 16L;

    /** Color.copy(alpha) of a packed colour */
    public static long b(float alpha, long color) {
        return ColorAlphaKt.colorWithAlpha(alpha, color);
    }
}
