// Stands in for com.haroldadmin.cnradapter.NetworkResponseAdapterFactory of the NetworkResponse call adapter
// library (not on Maven Central): a Retrofit CallAdapter.Factory for (suspend) service methods returning
// NetworkResponse<S, E>. A 2xx body becomes Success, a non-2xx response ServerError with its error body parsed
// as E by the next converter (Gson), an IOException NetworkError, anything else UnknownError.
package com.haroldadmin.cnradapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Suspend functions reach the factory as Call<NetworkResponse<S, E>>.
        if (getRawType(returnType) != Call::class.java) return null
        if (returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        if (responseType !is ParameterizedType) {
            throw IllegalStateException("NetworkResponse must be parameterized as NetworkResponse<Success, Error>")
        }
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorConverter)
    }
}

internal class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, successType, errorConverter)
}

internal class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(t)))
            }
        })
    }

    /**
     * The library's call throws UnsupportedOperationException from execute. This stub instead runs
     * the delegate synchronously and maps its response or thrown error with the same rules enqueue
     * uses.
     */
    override fun execute(): Response<NetworkResponse<S, E>> {
        val result = try {
            toNetworkResponse(delegate.execute())
        } catch (t: Throwable) {
            toNetworkResponse(t)
        }
        return Response.success(result)
    }

    @Suppress("UNCHECKED_CAST")
    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        val code = response.code()
        if (response.isSuccessful) {
            val body = response.body()
            return when {
                body != null -> NetworkResponse.Success(body, code)
                successType == Unit::class.java -> NetworkResponse.Success(Unit as S, code)
                else -> NetworkResponse.UnknownError(IllegalStateException("Response body was null"), code)
            }
        }
        val errorBody = response.errorBody()
        val parsed: E? = if (errorBody == null || errorBody.contentLength() == 0L) {
            null
        } else {
            try {
                errorConverter.convert(errorBody)
            } catch (e: Exception) {
                return NetworkResponse.UnknownError(e, code)
            }
        }
        return NetworkResponse.ServerError(parsed, code)
    }

    private fun toNetworkResponse(t: Throwable): NetworkResponse<S, E> = when (t) {
        is IOException -> NetworkResponse.NetworkError(t)
        else -> NetworkResponse.UnknownError(t)
    }

    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), successType, errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
