// Adapter: g1.f_2, the Compose runtime's SaveableStateHolder.
package g1

typealias f_2 = androidx.compose.runtime.saveable.SaveableStateHolder
