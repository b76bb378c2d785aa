/*
 * Supplies one of SignInActivity's view model inputs on demand, chosen by `kind`: 0 returns the
 * ViewModelStore, 1 the default factory, and any other value the default creation extras.
 */
package ui.signin.callbacks

import com.renlaro.app.ui.signin.SignInActivity
import kotlin.jvm.functions.Function0

class SignInSupplier(
    private val activity: SignInActivity,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelProviderFactory
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
