// Stand-ins for the Facebook SDK's instrument-report callbacks: after a successful upload the sent reports are
// cleared; the filter picks report files by kind (2 = crash shield, 3 = error report, else crash/anr/analysis).
package instrument

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import java.io.File
import java.io.FilenameFilter

class ReportCallback(private val reports: Any, private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
                when (reports) {
                    is InstrumentData -> reports.clear()
                    is List<*> -> reports.forEach { report ->
                        when (report) {
                            is InstrumentData -> report.clear()
                            is reports.ErrorReport -> report.clear()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // a report that cannot be cleared is sent again next time
        }
    }
}

class ReportFileFilter(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        val prefix = when (kind) {
            2 -> "shield_log_"
            3 -> "error_log_"
            else -> "crash_log_"
        }
        return Regex("^$prefix[0-9]+\\.json$").matches(name)
    }
}
