// Adapter: buffers.BufferStream is Glide's ByteBufferUtil.ByteBufferStream (an InputStream over a ByteBuffer).
package buffers

import java.io.InputStream
import java.nio.ByteBuffer

fun BufferStream(buffer: ByteBuffer): InputStream = com.bumptech.glide.util.ByteBufferUtil.toStream(buffer)
