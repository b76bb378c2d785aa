// Stands in for a shrunk one-argument function interface (a Function/Transformer under a lost name).
package functions

fun interface Transformer {
    fun apply(obj: Any?): Any?
}
