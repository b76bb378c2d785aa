// Adapters: app.coroutines.ClientEngine is ktor's HttpClientEngine; JobHandle.isActive() is kotlinx.coroutines'
// Job.isActive.
package app.coroutines

import kotlinx.coroutines.Job

typealias ClientEngine = io.ktor.client.engine.HttpClientEngine

fun Job.isActive(): Boolean = isActive
