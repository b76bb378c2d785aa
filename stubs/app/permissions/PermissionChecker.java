// Adapter: app.permissions.PermissionChecker is Play services' DynamiteModule.VersionPolicy.IVersions
// (play-services-basement): check(context, id) is the local module version, check(context, id, true) the remote one.
package app.permissions;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public interface PermissionChecker extends DynamiteModule.VersionPolicy.IVersions {
    int check(Context context, String moduleId);

    int check(Context context, String moduleId, boolean forceStaging) throws DynamiteModule.LoadingException;

    @Override
    default int zza(Context context, String moduleId) {
        return check(context, moduleId);
    }

    @Override
    default int zzb(Context context, String moduleId, boolean forceStaging) throws DynamiteModule.LoadingException {
        return check(context, moduleId, forceStaging);
    }

    /** The real versions source seen through this name. */
    static PermissionChecker of(DynamiteModule.VersionPolicy.IVersions versions) {
        if (versions instanceof PermissionChecker) {
            return (PermissionChecker) versions;
        }
        return new PermissionChecker() {
            @Override
            public int check(Context context, String moduleId) {
                return versions.zza(context, moduleId);
            }

            @Override
            public int check(Context context, String moduleId, boolean forceStaging)
                    throws DynamiteModule.LoadingException {
                return versions.zzb(context, moduleId, forceStaging);
            }
        };
    }
}
