// Stand-in for two small library helpers R8 merged into util.Utils: isPermissionGranted is core's
// ContextCompat.checkSelfPermission check; toSize packs an IntSize as a Compose Size (float bits, width high).
package util

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat

object Utils {
    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun toSize(size: IntSize): Long =
        (size.width.toFloat().toRawBits().toLong() shl 32) or (size.height.toFloat().toRawBits().toLong() and 0xffffffffL)
}
