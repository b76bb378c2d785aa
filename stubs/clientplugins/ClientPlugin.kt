// Renamed ktor client plugin names, handed on to the real io.ktor:ktor-client-core: ClientPlugin is
// HttpClientPlugin, PluginKeys.installedList is PLUGIN_INSTALLED_LIST, ClientLogging.logger is the
// logger of ktor's HttpRequestLifecycle (same logger name).
package clientplugins

import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

typealias ClientPlugin = HttpClientPlugin<Any, Any>

object PluginKeys {
    // ktor's PLUGIN_INSTALLED_LIST is internal to ktor-client-core: read through its JVM getter.
    @Suppress("UNCHECKED_CAST")
    val installedList: AttributeKey<Attributes>
        get() = Class.forName("io.ktor.client.plugins.HttpClientPluginKt")
            .getMethod("getPLUGIN_INSTALLED_LIST").invoke(null) as AttributeKey<Attributes>
}

object ClientLogging {
    val logger: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle")
}
