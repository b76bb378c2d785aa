// Adapter: f2.o_2.c, androidx.compose.ui.unit's TextUnit.value read from a packed TextUnit (low 32 bits are the float).
package f2;

public final class o_2 {
    private o_2() {
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }
}
