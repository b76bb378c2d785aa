// Adapter: dispatch.BackgroundDispatcher is the injected background CoroutineDispatcher under a renamed name.
package dispatch

typealias BackgroundDispatcher = kotlinx.coroutines.CoroutineDispatcher
