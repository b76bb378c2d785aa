/*
 * Converts one input value into another form, with the conversion chosen by the kind fixed at
 * construction. A byte array becomes a ByteBuffer, a local Uri or path becomes a File, and an
 * HttpUrl gives up a value. A resource id or a named android.resource Uri becomes a numeric
 * android.resource Uri, and any other kind parses a String into a Uri. A null result means the
 * input is not handled, and a value of the wrong type fails its cast.
 */
package uri.mapping

import coil.request.Options
import okhttp3.HttpUrl
import android.content.res.Resources
import android.net.Uri
import b4.a
import g4.e_2
import hh.i
import java.io.File
import java.nio.ByteBuffer

internal class UriMapper(val kind: Int) {
    fun map(value: Any?, context: Options): Any? {
        return when (kind) {
            0 -> {
                ByteBuffer.wrap(value as ByteArray) // ByteArray -> ByteBuffer
            }

            1 -> {
                // Local file Uri (or plain path) -> File
                val uri = value as Uri
                // A File results only for an absolute path with at least one segment, no scheme or
                // the file scheme, and a false e_2.c result. A file Uri uses its path, while a
                // schemeless one uses the whole string, so "/data/x.png" becomes
                // File("/data/x.png").
                if (!e_2.c(uri) &&
                    (uri.scheme == null || uri.scheme == "file") &&
                    (uri.path ?: "").startsWith('/') &&
                    uri.pathSegments.firstOrNull() != null
                )
                    (if (uri.scheme == "file") uri.path?.let { File(it) } else File(uri.toString()))
                else
                    null
            }

            2 -> {
                (value as HttpUrl).i
            }

            3 -> {
                // Resource id -> android.resource Uri, if the id exists
                val androidContext = context.a
                // The id is kept only if its entry name lookup succeeds; a missing id throws
                // NotFoundException, which becomes null instead of a Uri.
                val resId = (value as Number).toInt()
                try {
                    androidContext.resources.getResourceEntryName(resId)
                        ?: return null
                } catch (ignored: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("android.resource://${androidContext.packageName}/$resId")
            }

            4 -> {
                // Named android.resource Uri (type/name) -> numeric android.resource Uri
                val uri = value as Uri
                if (uri.scheme == "android.resource" && !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2) {
                    val packageName = uri.authority ?: ""
                    val packageResources = context.a
                        .packageManager.getResourcesForApplication(packageName)
                    // getIdentifier returns 0 when nothing matches, and that throws
                    // IllegalStateException through error instead of returning null; an unknown
                    // package already throws from getResourcesForApplication.
                    val resId = packageResources.getIdentifier(
                        uri.pathSegments[1],
                        uri.pathSegments[0],
                        packageName
                    )
                        .takeIf { it != 0 }
                        ?: error("Invalid android.resource URI: $uri")
                    Uri.parse("android.resource://$packageName/$resId")
                } else
                    null
            }

            else -> Uri.parse(value as String)
        }
    }
}
