// Stands in for okhttp3.Callback under the names the decompiled ktor OkHttp engine callback uses.
package http

import java.io.IOException

typealias HttpCall = okhttp3.Call
typealias HttpResponse = okhttp3.Response

interface ResponseCallback : okhttp3.Callback {
    fun onCallResponse(call: HttpCall, response: HttpResponse)
    fun handleFailure(call: HttpCall, e: IOException)

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) = onCallResponse(call, response)
    override fun onFailure(call: okhttp3.Call, e: IOException) = handleFailure(call, e)
}
