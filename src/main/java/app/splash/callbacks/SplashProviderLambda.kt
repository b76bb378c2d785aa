/*
 * Maps providerId to one of three parameterless calls on the splash activity and returns that
 * call's result. Ids 0 and 3 call f(), ids 1 and 4 call i(), and id 2 and every other id call g().
 */
package app.splash.callbacks

import com.renlaro.app.ui.splash.SplashActivity
import androidx.lifecycle.f
import androidx.lifecycle.g
import androidx.lifecycle.i

class SplashProviderLambda(private val activity: SplashActivity, private val providerId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (providerId) {
            0 -> {
                activity.f()
            }

            1 -> {
                activity.i()
            }

            2 -> {
                activity.g()
            }

            3 -> {
                activity.f()
            }

            4 -> {
                activity.i()
            }

            else -> {
                activity.g()
            }
        }
    }
}
