// Adapter: app.kotlin.coroutines.CoroutineScope is kotlinx.coroutines' CoroutineScope.
package app.kotlin.coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
