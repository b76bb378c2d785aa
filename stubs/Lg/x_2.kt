// Stands in for the obfuscated name Lg.x_2 of kotlinx.coroutines.CoroutineDispatcher.
package Lg

typealias x_2 = kotlinx.coroutines.CoroutineDispatcher
