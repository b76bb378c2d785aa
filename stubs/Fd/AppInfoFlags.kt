// Adapter: Fd.AppInfoFlags.metaDataFlags() is PackageManager.ApplicationInfoFlags.of(GET_META_DATA), inlined by the shrinker.
package Fd

import android.content.pm.PackageManager

object AppInfoFlags {
    @JvmStatic
    fun metaDataFlags(): PackageManager.ApplicationInfoFlags =
        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
}
