// Adapter: qh.l.t is Guava's Preconditions.checkNotNull(reference, message).
package qh;

import com.google.common.base.Preconditions;

public final class l {
    private l() {
    }

    public static <T> T t(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
