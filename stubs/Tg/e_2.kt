// Stands in for the shrunk name of kotlinx.coroutines.CoroutineDispatcher (the injected default dispatcher).
package Tg

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
