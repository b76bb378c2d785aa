// Adapters under renamed names: Guard.notNull is Guava's Preconditions.checkNotNull; OutputWrappers.trackOutput
// wraps a file output stream in Sentry's traced SentryFileOutputStream (io.sentry.instrumentation.file.d_2).
package wrapping

import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.instrumentation.file.d_2
import java.io.File
import java.io.FileOutputStream

object Guard {
    @JvmStatic
    fun <T> notNull(value: T?, message: Any): T = com.google.common.base.Preconditions.checkNotNull(value, message)
}

object OutputWrappers {
    @JvmStatic
    fun trackOutput(stream: FileOutputStream, file: File): d_2 = d_2(SentryFileOutputStream.Factory.create(stream, file))
}
