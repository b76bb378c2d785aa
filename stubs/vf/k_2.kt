// Stands in for ktor's StringValuesBuilder under its shrunk name (j = getAll, names, a = entries, h = appendAll).
package vf

interface k_2 {
    fun j(name: String): List<String>?
    fun names(): Set<String>
    fun a(): Set<Map.Entry<String, List<String>>>
    fun h(name: String, values: Iterable<String>)
}
