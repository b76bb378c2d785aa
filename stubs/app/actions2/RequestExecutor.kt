// Adapter: app.actions2.RequestExecutor is ktor's HttpClientEngine (its execute runs one request).
package app.actions2

typealias RequestExecutor = io.ktor.client.engine.HttpClientEngine
