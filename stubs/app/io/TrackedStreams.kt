// Adapter: a file output stream traced by Sentry (SentryFileOutputStream.Factory.create) as the shrunk d_2 stream.
package app.io

import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.instrumentation.file.d_2
import java.io.File
import java.io.FileOutputStream

object TrackedStreams {
    @JvmStatic
    fun wrap(stream: FileOutputStream, file: File): d_2 = d_2(SentryFileOutputStream.Factory.create(stream, file))
}
