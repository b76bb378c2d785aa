// Adapter: og.k_2 is kotlin.collections.ArrayDeque under its shrunk name.
package og

typealias k_2<E> = kotlin.collections.ArrayDeque<E>
