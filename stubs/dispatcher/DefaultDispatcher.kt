// Stands in for the shrunk name of the injected default dispatcher: kotlinx.coroutines.CoroutineDispatcher
// (stubs/dispatchers/DefaultDispatcher is the instance the application component hands out).
package dispatcher

typealias DefaultDispatcher = kotlinx.coroutines.CoroutineDispatcher
