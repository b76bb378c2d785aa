// Stands in for Firebase Crashlytics (FirebaseCrashlytics.getInstance().recordException), not served from
// Maven Central: a recorded non-fatal exception is kept in memory and written to the log.
package crash

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

class ErrorReporter private constructor() {

    val recordedExceptions: MutableList<Throwable> = CopyOnWriteArrayList()

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
        Log.w("FirebaseCrashlytics", "Non-fatal exception recorded", throwable)
    }

    companion object {
        private val INSTANCE = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = INSTANCE
    }
}
