// Stands in for androidx.databinding.d_2, the shrunk name of data binding's CreateWeakListener; o is create
// (data binding is not served from Maven Central).
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface d_2 {
    z_2 o(ViewDataBinding owner, int localFieldId, ReferenceQueue<Object> referenceQueue);
}
