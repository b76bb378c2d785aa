// Adapter: g4.e_2.c is Coil's internal Utils.isAssetUri: a file Uri under /android_asset/.
package g4

import android.net.Uri

object e_2 {
    @JvmStatic
    fun c(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
