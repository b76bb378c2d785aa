// Adapter: og.l.u, kotlin.collections' listOf(vararg elements).
package og;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class l {
    private l() {
    }

    /**
     * An empty array gives an array-backed list here, unlike listOf, which returns emptyList.
     */
    public static <T> List<T> u(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
