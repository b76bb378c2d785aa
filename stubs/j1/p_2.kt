// Stands in for a shrunk Compose modifier node (internal in compose-ui): the head node of a layout node's chain, with
// its kind set (c), the kinds of the nodes after it (d), the next node (f) and the head nodes of its child layout
// nodes (layoutChildren).
package j1

open class p_2 : I1.c_2() {
    @JvmField
    var c: Int = 0

    @JvmField
    var d: Int = 0

    @JvmField
    var f: p_2? = null

    @JvmField
    val layoutChildren: MutableList<p_2> = ArrayList()
}
