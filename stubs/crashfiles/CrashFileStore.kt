// Stands in for Crashlytics' FileStore (its files directory); Crashlytics is not served.
package crashfiles

import android.content.Context
import java.io.File

class CrashFileStore(context: Context) {
    val filesDir: File = File(context.filesDir, ".crashlytics.v3").apply { mkdirs() }
}
