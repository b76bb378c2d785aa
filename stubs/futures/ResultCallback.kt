// Adapter: futures.ResultCallback is Guava's FutureCallback (onSuccess / onFailure).
package futures

typealias ResultCallback = com.google.common.util.concurrent.FutureCallback<Any?>
