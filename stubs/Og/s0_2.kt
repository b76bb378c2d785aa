// Adapter: Og.s0_2, kotlinx.coroutines' StateFlow.
package Og

typealias s0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
