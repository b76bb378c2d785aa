/*
 * Wraps an optional activity as a no-argument callback; invoking it finishes that activity, and
 * every caseId value leads to the same call, which is skipped when the activity is null.
 */
package app.main.navigation

import android.app.Activity
import kotlin.jvm.internal.Lambda

/**
 * Finishes the captured activity, if there is one.
 */
class FinishActivityLambda(
    @JvmField val capturedActivity: Activity?,
    @JvmField val caseId: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (caseId) {
            0 -> {
                capturedActivity?.finish()
            }
            1 -> {
                capturedActivity?.finish()
            }
            else -> {
                capturedActivity?.finish()
            }
        }
    }
}
