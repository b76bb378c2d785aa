// Adapters and stand-ins: Pair2 is kotlin's Pair; ComposableLambda is a shrunk indexed item sorted by index.
package app.collections

typealias Pair2<A, B> = Pair<A, B>

class ComposableLambda(@JvmField val index: Int)
