// Shrunk androidx.lifecycle names: u_2 is LifecycleOwner, o() its getLifecycle(), Lifecycle.r(...) addObserver.
package androidx.lifecycle

typealias u_2 = LifecycleOwner

fun LifecycleOwner.o(): Lifecycle = lifecycle

fun Lifecycle.r(observer: LifecycleObserver) = addObserver(observer)
