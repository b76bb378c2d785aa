/*
 * Turns a content Uri back into a File. The first path segment is decoded as a tag naming a root
 * in the roots map, and the rest is decoded as a path below that root. The result is then
 * canonicalized and checked to stay inside that root. Roots must be registered before lookups; an
 * unknown tag, an unresolvable path or an escaping path throws.
 */
package files

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.util.HashMap

/**
 * Maps content [Uri]s back to [File]s below the configured roots.
 */
class PathStrategy(val authority: String?) {

    val roots = HashMap<String, File>()

    fun getFileForUri(uri: Uri): File {
        var path = uri.encodedPath!!
        // Example: encoded path /images/a%20b.png gives tag images and relative path a b.png.
        val splitIndex = path.indexOf('/', 1)
        val tag = Uri.decode(path.substring(1, splitIndex))
        path = Uri.decode(path.substring(splitIndex + 1))

        var root: File = roots[tag] ?: throw IllegalArgumentException("Unable to find configured root for $uri")
        var file = File(root, path)
        try {
            file = file.canonicalFile
        } catch (e: IOException) {
            throw IllegalArgumentException("Failed to resolve canonical path for $file")
        }

        // The check runs on the canonical form, so a request such as images/../../x is compared
        // after the .. segments are resolved.
        if (!isChildOf(file.path, root.path)) {
            throw SecurityException("Resolved path jumped beyond configured root")
        }

        return file
    }

    companion object {
        fun isChildOf(
            child: String,
            parent: String
        ): Boolean {
            var child2 = child.removeSuffix("/")
            val parent2 = parent.removeSuffix("/")
            // The appended slash stops /data/app2 from counting as a child of /data/app.
            return child2 == parent2 || child2.startsWith("$parent2/")
        }
    }
}
