// Orders the Facebook SDK's error reports by time (the comparator its error-report sender sorts with).
package monitor

import reports.ErrorReport

/** Orders reports newest first (kind 4); other kinds order oldest first. */
class ReportComparator(private val kind: Int) : Comparator<ErrorReport> {
    override fun compare(first: ErrorReport, second: ErrorReport): Int {
        val a = first.timestamp ?: 0L
        val b = second.timestamp ?: 0L
        return if (kind == 4) b.compareTo(a) else a.compareTo(b)
    }
}
