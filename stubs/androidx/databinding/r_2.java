// Stands in for androidx.databinding.r_2, the shrunk name of data binding's WeakPropertyListener; field a is its
// WeakListener (data binding is not served from Maven Central).
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public class r_2 {
    public final z_2 a;

    public r_2(ViewDataBinding binder, int localFieldId, ReferenceQueue<Object> referenceQueue) {
        this.a = new z_2(binder, localFieldId, this, referenceQueue);
    }
}
