// Stands in for ML Kit's MlKitContext (com.google.mlkit.common.sdkinternal; ML Kit is not served), the translate
// model loader factory's component key: getInstance() is the process's one context, the application (which
// ML Kit's init provider hands it at start-up); get(type) its component of that type, made once on first ask.
package app.shared

import android.app.AppGlobals
import android.content.Context

class SharedComponent private constructor(private val context: Context) {
    fun getContext(): Context = context

    private val components = HashMap<Class<*>, Any>()

    @Synchronized
    fun get(type: Class<*>): Any = components.getOrPut(type) { type.getDeclaredConstructor().newInstance() }

    companion object {
        @Volatile
        private var instance: SharedComponent? = null

        @JvmStatic
        fun getInstance(): SharedComponent =
            instance ?: SharedComponent(AppGlobals.getInitialApplication()).also { instance = it }
    }
}
