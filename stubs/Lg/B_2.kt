// Adapter: Lg.B_2, kotlinx.coroutines' CoroutineScope under R8's name.
package Lg

typealias B_2 = kotlinx.coroutines.CoroutineScope
