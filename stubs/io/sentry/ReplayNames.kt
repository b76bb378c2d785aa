// Adapters for sentry-android-replay's calls into sentry core under shrunk names: E_2 is the connection status,
// j() a provider's connection status, f() a hub's rate limiter, h(category) whether the limiter is active for a
// category; h_2 the data categories replay checks (sentry 7.3 has no Replay category: it is never limited).
package io.sentry

import io.sentry.transport.RateLimiter

typealias E_2 = IConnectionStatusProvider.ConnectionStatus

enum class h_2(@JvmField val category: DataCategory?) {
    All(DataCategory.All),
    Replay(null),
}

fun IConnectionStatusProvider.j(): IConnectionStatusProvider.ConnectionStatus = connectionStatus

fun IHub.f(): RateLimiter? = rateLimiter

fun RateLimiter.h(category: h_2): Boolean = category.category?.let { isActiveForCategory(it) } ?: false
