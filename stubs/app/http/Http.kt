// Adapter: Retrofit's Callback, Call, Response and HttpException and java.util.concurrent.CompletableFuture under the
// merged classes' names (Retrofit's CompletableFuture call adapter's body callback).
package app.http

import retrofit2.Response

typealias ResponseCallback = retrofit2.Callback<Any?>
typealias HttpCall = retrofit2.Call<Any?>
typealias HttpResult = Response<Any?>
typealias CallFuture<T> = java.util.concurrent.CompletableFuture<T>

/** The raw OkHttp response, with OkHttp 3's isSuccessful() call form. */
class RawResponse(private val response: okhttp3.Response) {
    fun isSuccessful(): Boolean = response.isSuccessful
}

val Response<*>.raw: RawResponse
    get() = RawResponse(raw())

val <T> Response<T>.body: T?
    get() = body()
