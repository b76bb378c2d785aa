// Adapter: androidx.lifecycle.d0_2 is ViewModelProvider.Factory under its shrunk name.
package androidx.lifecycle

typealias d0_2 = ViewModelProvider.Factory
