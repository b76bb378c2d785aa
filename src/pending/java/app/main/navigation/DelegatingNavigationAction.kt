package app.main.navigation

import targets.ActionTarget

/**
 * Bound reference used as a no-argument callback: kinds 0 to 3 call [MainNavigator.back],
 * any other kind calls [ActionTarget.perform] on the receiver.
 */
class DelegatingNavigationAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (a as MainNavigator).back()
            1 -> (a as MainNavigator).back()
            2 -> (a as MainNavigator).back()
            3 -> (a as MainNavigator).back()
            else -> (a as ActionTarget).perform()
        }
    }
}
