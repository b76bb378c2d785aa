// Adapter: androidx.lifecycle.g0_2 is ViewModelProvider (store, factory, creation extras) under its shrunk name.
package androidx.lifecycle

typealias g0_2 = ViewModelProvider
