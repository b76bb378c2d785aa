// Stands in for Lottie's NetworkCache, whose temp-file and file-name helpers are package-private/private in Lottie:
// downloaded animations are written to <cacheDir>/lottie_network_cache/lottie_cache_<url>[.temp]<extension>.
package app.dispatch5

import com.airbnb.lottie.network.FileExtension
import java.io.File
import java.io.InputStream

typealias FileKind = FileExtension

class AnimationCache(private val baseDir: () -> File) {
    fun cacheDir(): File {
        val dir = File(baseDir(), "lottie_network_cache")
        if (dir.isFile) dir.delete()
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    fun writeTempFile(url: String, stream: InputStream, kind: FileKind): File {
        val file = File(cacheDir(), fileNameFor(url, kind, true))
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    companion object {
        @JvmStatic
        fun fileNameFor(url: String, kind: FileKind, temp: Boolean): String {
            val extension = if (temp) kind.tempExtension() else kind.extension
            return "lottie_cache_" + url.replace("\\W+".toRegex(), "") + extension
        }
    }
}
