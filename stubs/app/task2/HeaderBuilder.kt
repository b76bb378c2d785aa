// Stands in for a shrunk R8-merged class: used as a headers builder (append) and as a collector that forwards each
// element to its channel and then its handler.
package app.task2

import kotlinx.coroutines.flow.FlowCollector

class HeaderBuilder(
    @JvmField val channel: FlowCollector<Any?>,
    @JvmField val handler: (Any?) -> Unit,
) {
    @JvmField
    val values: MutableMap<String, MutableList<String>> = LinkedHashMap()

    fun append(name: String, value: String) {
        values.getOrPut(name) { ArrayList() }.add(value)
    }
}
