// Renamed ktor client names the decompiled code uses, handed on to the real io.ktor:ktor-client-core:
// client.KtorClient is HttpClient, CreateAttributes.instance makes the concurrent Attributes ktor keeps
// the installed plugins in, config / pluginConfigurations read the client's HttpClientConfig and its
// plugin configuration blocks (internal/private in ktor, read through reflection).
package client

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

object CreateAttributes {
    val instance: () -> Attributes = { Attributes(concurrent = true) }
}

val HttpClient.config: HttpClientConfig<*>
    get() = HttpClient::class.java.getMethod("getConfig\$ktor_client_core").invoke(this) as HttpClientConfig<*>

@Suppress("UNCHECKED_CAST")
val HttpClientConfig<*>.pluginConfigurations: Map<AttributeKey<*>, (Any) -> Unit>
    get() = HttpClientConfig::class.java.getDeclaredField("pluginConfigurations")
        .apply { isAccessible = true }.get(this) as Map<AttributeKey<*>, (Any) -> Unit>
