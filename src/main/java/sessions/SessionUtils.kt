/*
 * Defines the session id preference key and lists the running processes that share this app's user
 * id.
 */
package sessions

import android.app.ActivityManager
import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey

internal object SessionUtils {
    val SESSION_ID_KEY = stringPreferencesKey("session_id")

    fun getSameUidProcesses(context: Context): List<SessionProcessInfo> {
        val myUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName

        // A missing ActivityManager or a null process list gives an empty list. Null entries and
        // processes under other UIDs are dropped, and isDefaultProcess marks the process named
        // like the application's default process.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { process -> process.uid == myUid }
            .map { process ->
                SessionProcessInfo(
                    processInfo = process.processName,
                    pid = process.pid,
                    importance = process.importance,
                    isDefaultProcess = process.processName == defaultProcessName
                )
            }
    }
}
