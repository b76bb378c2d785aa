// Adapter: imageutil.HeaderParsers is Glide's ImageHeaderParserUtils (getType over a buffer or a stream).
package imageutil

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.InputStream
import java.nio.ByteBuffer

object HeaderParsers {
    @JvmStatic
    fun typeOfBuffer(parsers: List<ImageHeaderParser>, buffer: ByteBuffer): ImageHeaderParser.ImageType =
        ImageHeaderParserUtils.getType(parsers, buffer)

    @JvmStatic
    fun typeOfStream(parsers: List<ImageHeaderParser>, stream: InputStream, pool: ArrayPool): ImageHeaderParser.ImageType =
        ImageHeaderParserUtils.getType(parsers, stream, pool)
}
