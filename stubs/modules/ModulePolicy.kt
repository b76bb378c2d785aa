// Adapter: modules.ModulePolicy is DynamiteModule.VersionPolicy (select is selectModule); ModuleVersions wraps
// its IVersions (getLocalVersion is zza, getRemoteVersion is zzb).
package modules

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule
import holders.ModuleSelection

class ModuleVersions(private val versions: DynamiteModule.VersionPolicy.IVersions) {
    fun getLocalVersion(context: Context, moduleId: String): Int = versions.zza(context, moduleId)

    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int =
        versions.zzb(context, moduleId, forceStaging)
}

interface ModulePolicy : DynamiteModule.VersionPolicy {
    fun select(context: Context, moduleId: String, delegate: ModuleVersions): ModuleSelection

    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: DynamiteModule.VersionPolicy.IVersions,
    ): ModuleSelection = select(context, moduleId, ModuleVersions(versions))
}
