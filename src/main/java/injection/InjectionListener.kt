package injection

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import melmemex.ActivityInjectionBase

// Injects an activity's fields once its context is available (the Hilt base activities' listener).
class InjectionListener(private val target: Any, private val type: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (type) {
            29 -> (target as ActivityInjectionBase).injectDependencies()
            else -> throw IllegalArgumentException("Unknown injection listener $type")
        }
    }
}
