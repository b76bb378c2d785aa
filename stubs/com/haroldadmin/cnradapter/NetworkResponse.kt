// Stands in for com.haroldadmin.cnradapter.NetworkResponse of the NetworkResponse call adapter library
// (not on Maven Central): the outcome of a backend call as the app's response mapping matches on it.
package com.haroldadmin.cnradapter

import java.io.IOException

sealed class NetworkResponse<out T : Any, out U : Any> {

    /** A 2xx response with its parsed body. */
    data class Success<T : Any>(val body: T, val code: Int) : NetworkResponse<T, Nothing>()

    /** A non-2xx response with its error body parsed as the error type (null when absent or unreadable). */
    data class ServerError<U : Any>(val body: U?, val code: Int) : NetworkResponse<Nothing, U>()

    /** The call failed on the network (connection, timeout, I/O). */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Any other failure, e.g. a body that could not be parsed. */
    data class UnknownError(val error: Throwable, val code: Int? = null) : NetworkResponse<Nothing, Nothing>()
}
