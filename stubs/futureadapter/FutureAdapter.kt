// Adapters: futureadapter.FutureResolver / ResultCompleter are androidx.concurrent's CallbackToFutureAdapter
// Resolver and Completer.
package futureadapter

typealias FutureResolver<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<T>

typealias ResultCompleter<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>
