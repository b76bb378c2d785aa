// Adapter: rg.a_2 is kotlin.coroutines.AbstractCoroutineContextElement under its shrunk name.
package rg

typealias a_2 = kotlin.coroutines.AbstractCoroutineContextElement
