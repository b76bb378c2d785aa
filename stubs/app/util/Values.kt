// Small helpers R8 left as calls: packed value equality and the "unexpected element" error of a must-be-empty list.
package app.util

object LongValues {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}

object Errors {
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): IllegalStateException =
        IllegalStateException("Unexpected element: " + iterator.next())
}
