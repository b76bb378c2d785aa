// Stands in for Firestore's Executors.callable-style wrapper: runs the runnable as a Callable with no result.
package wrapped

import java.util.concurrent.Callable

class WrappedRunnable(private val runnable: Runnable, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        runnable.run()
        return null
    }
}
