// Stands in for ML Kit's MlKitContext (ML Kit is not served): the application context the MediaPipe graphs load
// their assets from.
package common

import android.content.Context

class GraphContext(private val appContext: Context) {
    fun getContext(): Context = appContext

    fun context(): Context = appContext
}
