// Adapter: og.v_2.a, Kotlin's EmptyMap singleton under its shrunk name (an empty, unmodifiable map).
package og;

import java.util.Collections;
import java.util.Map;

public final class v_2 {
    public static final Map a = Collections.emptyMap();

    private v_2() {
    }
}
