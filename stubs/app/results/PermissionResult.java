// Adapter: app.results.PermissionResult is Play services' DynamiteModule.VersionPolicy.SelectionResult
// (play-services-basement): first is localVersion, second remoteVersion, status selection.
package app.results;

import com.google.android.gms.dynamite.DynamiteModule;

public class PermissionResult extends DynamiteModule.VersionPolicy.SelectionResult {
    public int getFirst() {
        return localVersion;
    }

    public void setFirst(int value) {
        localVersion = value;
    }

    public int getSecond() {
        return remoteVersion;
    }

    public void setSecond(int value) {
        remoteVersion = value;
    }

    public int getStatus() {
        return selection;
    }

    public void setStatus(int value) {
        selection = value;
    }
}
