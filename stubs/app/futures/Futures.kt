// Adapters: app.futures.Completer is concurrent-futures' CallbackToFutureAdapter.Completer; ListenableFuture is
// guava's.
package app.futures

typealias Completer<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>

typealias ListenableFuture<T> = com.google.common.util.concurrent.ListenableFuture<T>
