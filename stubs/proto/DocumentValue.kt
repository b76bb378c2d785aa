// Stands in for Firestore's Value proto (Firestore is not served): a string, a timestamp or a map of values; a missing
// map field reads as the default (empty) value, as protobuf getters do.
package proto

import com.google.protobuf.E0_2

class DocumentValue(
    val stringValue: String = "",
    val timestampValue: E0_2 = E0_2(),
    val mapValue: MapValue = MapValue(emptyMap()),
) {
    class MapValue(val fields: Map<String, DocumentValue>) {
        fun getField(key: String): DocumentValue = fields[key] ?: DocumentValue()

        fun getFieldOrThrow(key: String): DocumentValue = fields[key] ?: throw IllegalArgumentException(key)
    }
}
