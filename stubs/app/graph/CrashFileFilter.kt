// Stands in for the Facebook SDK's instrument report file filter (InstrumentUtility's private name filters,
// com.facebook.android:facebook-core): kind 0 accepts crash reports, crash_log_<time>.json.
package app.graph

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

class CrashFileFilter(val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean =
        name.matches(Regex("^${InstrumentUtility.CRASH_REPORT_PREFIX}[0-9]+\\.json$"))
}
