// Adapter: app.permissions.PermissionPolicy is Play services' DynamiteModule.VersionPolicy (play-services-basement);
// checkPermission is selectModule.
package app.permissions;

import android.content.Context;

import app.results.PermissionResult;

import com.google.android.gms.dynamite.DynamiteModule;

public interface PermissionPolicy extends DynamiteModule.VersionPolicy {
    PermissionResult checkPermission(Context context, String moduleId, PermissionChecker versions)
            throws DynamiteModule.LoadingException;

    @Override
    default DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        return checkPermission(context, moduleId, PermissionChecker.of(versions));
    }
}
