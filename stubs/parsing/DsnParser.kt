// Adapter: parsing.DsnParser is the Facebook SDK's ErrorReportData under a shrunk name: type the error message,
// content its timestamp, key the report's file name, toString its JSON.
package parsing

import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.errorreport.ErrorReportData

class DsnParser(message: String) {
    private val data = ErrorReportData(message)

    val type: Any? get() = data.parameters?.opt("error_message")

    val content: Any? get() = data.parameters?.opt("timestamp")

    val key: String get() = InstrumentUtility.ERROR_REPORT_PREFIX + content + ".json"

    override fun toString() = data.toString()
}
