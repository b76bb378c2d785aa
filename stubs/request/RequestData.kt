// Adapter: ktor's HttpRequestData; timeoutConfig() is its HttpTimeout capability.
package request

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestData

fun HttpRequestData.timeoutConfig(): HttpTimeout.HttpTimeoutCapabilityConfiguration? = getCapabilityOrNull(HttpTimeout)
