// Adapters under a renamed name: toStringHelper is Guava's MoreObjects.toStringHelper; trackFileInput / trackInput
// are Sentry's SentryFileInputStream.Factory.create over a file or a file descriptor.
package instrument

import com.google.common.base.MoreObjects
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream

object StreamWrappers {
    @JvmStatic
    fun toStringHelper(self: Any): MoreObjects.ToStringHelper = MoreObjects.toStringHelper(self)

    @JvmStatic
    fun trackFileInput(file: File, stream: FileInputStream): FileInputStream = SentryFileInputStream.Factory.create(stream, file)

    @JvmStatic
    fun trackInput(stream: FileInputStream, descriptor: FileDescriptor): FileInputStream =
        SentryFileInputStream.Factory.create(stream, descriptor)
}
