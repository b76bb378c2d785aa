// Stands in for ML Kit's MlKitContext (com.google.mlkit.common.sdkinternal; ML Kit is not served), the translate
// model loader factory's component key: getInstance() is the process's one context, the application (which
// ML Kit's init provider hands it at start-up).
package app.shared

import android.app.AppGlobals
import android.content.Context

class SharedComponent private constructor(private val context: Context) {
    fun getContext(): Context = context

    companion object {
        @Volatile
        private var instance: SharedComponent? = null

        @JvmStatic
        fun getInstance(): SharedComponent =
            instance ?: SharedComponent(AppGlobals.getInitialApplication()).also { instance = it }
    }
}
