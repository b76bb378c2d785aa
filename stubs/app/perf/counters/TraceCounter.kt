// Stands in for Firebase Performance's Counter (a named count); Firebase Performance is not served.
package app.perf.counters

import java.util.concurrent.atomic.AtomicLong

class TraceCounter(val name: String) {
    val count = AtomicLong()
}
