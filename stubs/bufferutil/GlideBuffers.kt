// Adapters to Glide's utilities under renamed names: Buffers is ByteBufferUtil (rewind), Checks is Glide's
// Preconditions (notNull = checkNotNull), PassthroughStream is the InputStream an image reader rewinds.
package bufferutil

import java.io.InputStream
import java.nio.ByteBuffer

object Buffers {
    @JvmStatic
    fun rewind(buffer: ByteBuffer): ByteBuffer = com.bumptech.glide.util.ByteBufferUtil.rewind(buffer)
}

object Checks {
    @JvmStatic
    fun <T> notNull(value: T?, message: String): T = com.bumptech.glide.util.Preconditions.checkNotNull(value, message)
}

typealias PassthroughStream = InputStream
