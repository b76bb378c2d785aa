// Adapter: A1.d_2, R8's merged holder of androidx.compose.ui.unit TextUnit helpers, as packed longs.
package A1;

import androidx.compose.ui.unit.TextUnitKt;

public final class d_2 {
    private d_2() {
    }

    /** Int.sp */
    public static long s(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit(value, unitType): the unit type bits are the high word of the packed value */
    public static long B(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    /** checkArithmetic(TextUnit): a TextUnit used in arithmetic must be specified */
    public static void j(long textUnit) {
        if ((textUnit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
