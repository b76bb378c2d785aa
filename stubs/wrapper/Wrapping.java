// Adapter: hands a value (null allowed, as ML Kit's media-image case passes) to Play services' ObjectWrapper.wrap.
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class Wrapping {
    private Wrapping() {}

    static IObjectWrapper wrap(Object value) {
        return ObjectWrapper.wrap(value);
    }
}
