// Stands in for androidx.databinding.DataBindingComponent (data binding is not served from Maven Central).
package androidx.databinding;

/** Holder of the binding adapters of an app; the app's bindings use none, so it has no members. */
public interface DataBindingComponent {
}
