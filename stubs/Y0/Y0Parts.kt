// Stand-ins for shrunk Compose internals in Y0 (not public API): b_2 a node's children holder (b), e_2 a child
// vector whose c is its size.
package Y0

class e_2(@JvmField val c: Int)

class b_2(@JvmField val b: Any?)
