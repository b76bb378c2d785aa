// Adapter: androidx.lifecycle.t_2 is LifecycleObserver under its shrunk name.
package androidx.lifecycle

typealias t_2 = LifecycleObserver
