// Stands in for Tg.e_2, the renamed kotlinx.coroutines CoroutineDispatcher (the default dispatcher the DI injects).
package Tg

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
