// Adapter: androidx.lifecycle.i0_2 is ViewModelStoreOwner under its shrunk name; i() is getViewModelStore.
package androidx.lifecycle

typealias i0_2 = ViewModelStoreOwner

fun ViewModelStoreOwner.i(): ViewModelStore = viewModelStore
