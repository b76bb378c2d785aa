package splash

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.base.BaseActivity

// Injects an activity's dependencies as soon as it has a context (the Hilt activity base's listener).
class SplashCallback(private val activity: BaseActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.injectDependencies()
    }
}
