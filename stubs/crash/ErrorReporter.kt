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

    // Breadcrumb lines kept with the next report.
    val logLines: MutableList<String> = CopyOnWriteArrayList()

    // The user the reports are attributed to.
    @Volatile
    var currentUserId: String = ""
        private set

    fun log(message: String) {
        logLines.add(message)
        Log.d("FirebaseCrashlytics", message)
    }

    fun setUserId(id: String) {
        currentUserId = id
    }

    companion object {
        private val INSTANCE = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = INSTANCE
    }
}
