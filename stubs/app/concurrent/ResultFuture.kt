// Adapter: app.concurrent.ResultFuture is Guava's ListenableFuture.
package app.concurrent

typealias ResultFuture = com.google.common.util.concurrent.ListenableFuture<Any?>
