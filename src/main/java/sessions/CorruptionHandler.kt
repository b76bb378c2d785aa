/*
 * Recovers from a corrupted sessions DataStore. It logs a warning naming the current process and
 * returns empty preferences, so the stored values are dropped and the read does not fail.
 */
package sessions

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.os.Process
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import logging.logWarning
import processes.currentProcessName

internal class CorruptionHandler : (CorruptionException) -> Preferences {
    companion object {
        val HANDLER_INSTANCE = CorruptionHandler()
    }

    override fun invoke(ex: CorruptionException): Preferences {
        logWarning(
            "FirebaseSessionsRepo",
            "CorruptionException in sessions DataStore in ${getProcessNameCompat()}.",
            ex,
        )
        return emptyPreferences()
    }

    @SuppressLint("NewApi")
    private fun getProcessNameCompat(): String =
        if (Build.VERSION.SDK_INT >= 33)
            Process.myProcessName()
        else
            (if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null)
                ?: currentProcessName()
                ?: ""
}
