// Stands in for androidx.core's private InputContentInfoCompat.InputContentInfoCompatImpl interface (content URI,
// description, link URI, the platform info, permission request).
package inputcontent

import android.content.ClipDescription
import android.net.Uri

interface ContentInfoProvider {
    fun getContentUri(): Uri?

    fun getDescription(): ClipDescription?

    fun getLinkUri(): Uri?

    fun getInfo(): Any?

    fun requestPermission()
}
