/*
 * Wraps the activity as a zero-argument function that returns the result of one of three activity
 * calls.
 */
package app.activation.support

import com.renlaro.app.ui.activation.ActivationActivity
import androidx.lifecycle.f
import androidx.lifecycle.g
import androidx.lifecycle.i
import kotlin.jvm.internal.Lambda

internal class ActivationLambda(
    private val activity: ActivationActivity,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind other than 0 or 1 takes the last branch.
        return when (kind) {
            0 -> activity.f()
            1 -> activity.i()
            else -> activity.g()
        }
    }
}
