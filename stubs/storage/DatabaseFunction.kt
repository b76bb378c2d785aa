// Stands in for datatransport's SQLiteEventStore.Function (firebase datatransport is not on the classpath).
package storage

fun interface DatabaseFunction {
    fun apply(obj: Any?): Any?
}
