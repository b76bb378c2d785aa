// Stands in for the shrunk name of kotlin.Pair (the key/value pairs given to bundleOf).
package pairs

typealias ValuePair<A, B> = Pair<A, B>
