// Adapter: androidx.lifecycle.V_2 is ViewModelProvider.Factory under its shrunk name.
package androidx.lifecycle

typealias V_2 = ViewModelProvider.Factory
