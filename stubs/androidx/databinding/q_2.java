// Stands in for androidx.databinding.q_2, the shrunk name of ViewDataBinding.IncludedLayouts
// (data binding is not served from Maven Central).
package androidx.databinding;

/** ViewDataBinding.IncludedLayouts under its shrunk name. */
public class q_2 extends ViewDataBinding.IncludedLayouts {
    public q_2(int bindingCount) {
        super(bindingCount);
    }
}
