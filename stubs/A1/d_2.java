// Adapter: A1.d_2, R8's merged holder of androidx.compose.ui.unit TextUnit helpers, as packed longs.
package A1;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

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

    /** rememberScrollState() run with the caller's Composer */
    public static ScrollState D(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state) */
    public static Modifier G(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
