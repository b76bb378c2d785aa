package app.ui.callbacks

import J1.S_2

/** The dispose action of a text input session (kind 26): cancels the job that runs its input [target]. */
class ProgressCoroutine(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as? S_2)?.c?.cancel()
    }
}
