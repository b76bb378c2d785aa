// Adapter: Lottie's LottieCompositionFactory and LottieResult under the names the merged classes use.
package animation

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import java.io.InputStream
import java.util.zip.ZipInputStream

typealias CompositionResult = LottieResult<LottieComposition>

object CompositionFactory {
    @JvmStatic
    fun fromJsonStream(stream: InputStream, cacheKey: String?): CompositionResult =
        LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey)

    @JvmStatic
    fun fromZipStream(context: Context, stream: ZipInputStream, cacheKey: String?): CompositionResult =
        LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey)
}
