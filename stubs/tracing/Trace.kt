// Stand-in for PerfMark (gRPC's tracing marks); tracing isn't collected here, so the marks record nothing.
package tracing

object Trace {
    @JvmStatic
    fun startTask() {
    }

    @JvmStatic
    fun attachTag() {
    }

    @JvmStatic
    fun linkIn() {
    }
}
