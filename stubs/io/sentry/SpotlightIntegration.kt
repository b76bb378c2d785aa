// Stands in for sentry's SpotlightIntegration (newer than the sentry 7.3 on the classpath): a its options, b its
// logger, h(url) opens the gzip POST connection to the Spotlight sidecar, c(connection) closes it.
package io.sentry

import java.net.HttpURLConnection
import java.net.URL

class SpotlightIntegration(@JvmField val a: SentryOptions?) {
    @JvmField
    val b: ILogger = a?.logger ?: NoOpLogger.getInstance()

    companion object {
        @JvmStatic
        fun h(url: String): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.readTimeout = 1000
            connection.connectTimeout = 1000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Encoding", "gzip")
            connection.setRequestProperty("Content-Type", "application/x-sentry-envelope")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Connection", "close")
            connection.connect()
            return connection
        }

        @JvmStatic
        fun c(connection: HttpURLConnection) {
            try {
                connection.inputStream.close()
            } catch (ignored: java.io.IOException) {
            } finally {
                connection.disconnect()
            }
        }
    }
}

/** Sentry 7.3 has no Spotlight setting: the default sidecar address is used. */
val SentryOptions.spotlightConnectionUrl: String?
    get() = null
