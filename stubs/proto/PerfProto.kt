// Stand-ins for Firebase Performance's proto messages (firebase-perf is not on the classpath): a metric, its
// builder and the application process state.
package proto

enum class ApplicationProcessState { APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND }

class PerfMetric(@JvmField val name: String, @JvmField val values: Map<String, Long>)

class MetricBuilder(@JvmField val name: String) {
    private val values = LinkedHashMap<String, Long>()

    fun put(key: String, value: Long): MetricBuilder = apply { values[key] = value }

    fun build(): Any = PerfMetric(name, LinkedHashMap(values))
}
