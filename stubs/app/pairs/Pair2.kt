// Adapter: app.pairs.Pair2 is kotlin.Pair.
package app.pairs

typealias Pair2<A, B> = Pair<A, B>
