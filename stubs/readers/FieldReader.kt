// Stands in for a library's field reader whose original R8 renamed (its library is not named): reads a record.
package readers

import records.SourceRecord

interface FieldReader {
    fun read(record: SourceRecord): Any?
}
