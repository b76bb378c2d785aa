// Adapter: androidx.lifecycle.n_2 is Lifecycle.State under its shrunk name.
package androidx.lifecycle

typealias n_2 = Lifecycle.State
