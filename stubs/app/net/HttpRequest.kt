// Stands in for Crashlytics' HttpGetRequest (Crashlytics is not served): a GET of url?params with headers.
package app.net

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class HttpResponse(val code: Int, val body: String?)

class HttpRequest(val url: String, val params: Map<String, String>) {
    val headers = HashMap<String, String>()

    fun execute(): HttpResponse {
        val query = params.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val connection = URL(if (query.isEmpty()) url else "$url?$query").openConnection() as HttpURLConnection
        try {
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for ((key, value) in headers) connection.addRequestProperty(key, value)
            connection.connect()
            val code = connection.responseCode
            val body = (if (code < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() }
            return HttpResponse(code, body)
        } finally {
            connection.disconnect()
        }
    }
}
