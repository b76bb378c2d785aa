// Renamed Play Core app-update names the decompiled code uses, handed on to the real
// com.google.android.play:app-update classes: appupdate.UpdateInfo is AppUpdateInfo, its
// updateAvailability / pendingIntent properties and AppUpdateManager.requestUpdateInfo().
package appupdate

import android.app.PendingIntent
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.UpdateIntents

typealias UpdateInfo = AppUpdateInfo

val AppUpdateInfo.updateAvailability: Int
    get() = updateAvailability()

// The intent that starts an immediate update, or null when Play offers none.
val AppUpdateInfo.pendingIntent: PendingIntent?
    get() = UpdateIntents.immediateUpdateIntent(this)

// getAppUpdateInfo(), typed for the untyped listeners of the decompiled code.
@Suppress("UNCHECKED_CAST")
fun AppUpdateManager.requestUpdateInfo(): Task<Any?> = appUpdateInfo as Task<Any?>
