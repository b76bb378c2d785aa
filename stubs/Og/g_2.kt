// Adapter: Og.g_2, kotlinx.coroutines' FlowCollector under R8's name.
package Og

typealias g_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
