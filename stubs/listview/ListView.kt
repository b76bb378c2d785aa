// Adapters/stand-ins for RecyclerView's ChildHelper pieces: ChildBucket is ChildHelper.Bucket (a bit list of hidden
// children), ChildAttachListener is RecyclerView.OnChildAttachStateChangeListener.
package listview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

typealias ChildAttachListener = RecyclerView.OnChildAttachStateChangeListener

fun RecyclerView.OnChildAttachStateChangeListener.onChildAttached(child: View) {
    onChildViewAttachedToWindow(child)
}

class ChildBucket {
    private val bits = ArrayList<Boolean>()

    fun get(index: Int): Boolean = index < bits.size && bits[index]

    fun set(index: Int) {
        while (bits.size <= index) bits.add(false)
        bits[index] = true
    }

    fun clear(index: Int) {
        if (index < bits.size) bits[index] = false
    }

    fun insert(index: Int, value: Boolean) {
        while (bits.size < index) bits.add(false)
        bits.add(index, value)
    }

    fun remove(index: Int): Boolean {
        if (index >= bits.size) return false
        return bits.removeAt(index)
    }

    fun countOnesBefore(index: Int): Int {
        var count = 0
        for (i in 0 until minOf(index, bits.size)) if (bits[i]) count++
        return count
    }

    fun reset() {
        bits.clear()
    }

    /**
     * Prints index 0 first, one digit per slot, while RecyclerView's Bucket prints
     * Long.toBinaryString, highest bit first.
     */
    override fun toString(): String = bits.joinToString("") { if (it) "1" else "0" }
}
