// Stand-in for the foundation pointer node whose settle extension app/pointer/PointerSettleCoroutine is (internal in
// compose-foundation): a its own modifier node, i0 whether focus is left alone, h0() what runs when the press settles.
package app.pointer

import j1.p_2

class PointerNode(@JvmField val a: p_2, @JvmField val i0: Boolean, private val onSettled: () -> Unit) {
    fun h0() = onSettled()
}
