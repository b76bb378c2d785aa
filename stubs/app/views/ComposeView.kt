// Stands in for a shrunk weighted entry (sorted by weight, then by insertion order).
package app.views

class ComposeView(private val weight: Int, private val order: Int) {
    fun weight(): Int = weight
    fun order(): Int = order
}
