// Adapter: Pair2 is kotlin's Pair.
package app.collections

typealias Pair2<A, B> = Pair<A, B>
