// Stands in for androidx.databinding.z_2, the shrunk name of data binding's WeakListener: a weak reference to the
// binding that owns one observed field (data binding is not served from Maven Central).
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class z_2 extends WeakReference<ViewDataBinding> {
    public final int localFieldId;
    public final Object observable;

    public z_2(ViewDataBinding binder, int localFieldId, Object observable, ReferenceQueue<Object> referenceQueue) {
        super(binder, referenceQueue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }
}
