// Stands in for Crashlytics' core pieces (CrashlyticsCore start time, the controller's log worker and log file,
// the breadcrumb receiver, CommonUtils' stream helpers); Crashlytics is not served.
package crashreport

import android.util.Log
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ReportController(val logFile: File) {
    val worker: ExecutorService = Executors.newSingleThreadExecutor()

    fun writeToLog(timestamp: Long, message: String) {
        logFile.parentFile?.mkdirs()
        logFile.appendText("$timestamp $message\n")
    }
}

class ReportCore(val controller: ReportController) {
    val startTime: Long = System.currentTimeMillis()
}

class AnalyticsEventReceiver(val core: ReportCore)

class LogWriteTask(private val controller: ReportController, private val timestamp: Long, private val message: String) : Runnable {
    override fun run() {
        controller.writeToLog(timestamp, message)
    }
}

object IoUtils {
    @JvmStatic
    fun readText(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
