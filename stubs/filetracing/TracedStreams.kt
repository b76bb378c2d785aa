// Adapter: Sentry's file I/O instrumentation (SentryFileInputStream.Factory) under the merged classes' name.
package filetracing

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

object TracedStreams {
    @JvmStatic
    fun wrap(file: File, stream: FileInputStream): InputStream = SentryFileInputStream.Factory.create(stream, file)

    @JvmStatic
    fun wrapPath(stream: FileInputStream, path: String): InputStream = SentryFileInputStream.Factory.create(stream, path)
}
