// Adapter: listenable.PendingResult is Guava's ListenableFuture.
package listenable

typealias PendingResult = com.google.common.util.concurrent.ListenableFuture<Any?>
