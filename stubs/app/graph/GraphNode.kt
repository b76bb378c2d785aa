// Adapter: app.graph.GraphNode is the Facebook SDK's InstrumentData (a crash/ANR report); name and timestamp read
// its private filename and timestamp fields.
package app.graph

import com.facebook.internal.instrument.InstrumentData

private fun InstrumentData.field(name: String): Any? {
    val field = InstrumentData::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this)
}

val InstrumentData.name: String?
    get() = field("filename") as String?

val InstrumentData.timestamp: Long?
    get() = field("timestamp") as Long?
