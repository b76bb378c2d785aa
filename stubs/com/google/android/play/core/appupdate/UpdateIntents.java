// Hands on the renamed appupdate.UpdateInfo.pendingIntent to Play Core's own AppUpdateInfo member
// (zza, package-private in com.google.android.play:app-update) that holds the update's PendingIntent.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import com.google.android.play.core.install.model.AppUpdateType;

public final class UpdateIntents {
    private UpdateIntents() {
    }

    public static PendingIntent immediateUpdateIntent(AppUpdateInfo info) {
        return info.zza(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
    }
}
