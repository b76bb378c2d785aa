package app.actions2

import android.app.Activity

/** The complete profile screen's way out: closes [activity]. */
class ActionDispatcher(private val activity: Activity, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = activity.finish()
}
