// Stands in for the Facebook SDK's ErrorReportData (its fields are private): one error report file, written as
// JSON and deleted once sent.
package reports

import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONObject

class ErrorReport {
    @JvmField
    var filename: String? = null

    @JvmField
    var timestamp: Long? = null

    @JvmField
    var errorMessage: String? = null

    fun clear() {
        filename?.let { InstrumentUtility.deleteFile(it) }
    }

    override fun toString(): String = JSONObject().apply {
        put("timestamp", timestamp)
        put("error_message", errorMessage)
    }.toString()
}
