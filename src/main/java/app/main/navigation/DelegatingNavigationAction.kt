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
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 to 3 all call back() on a MainNavigator receiver. Other kinds need an
        // ActionTarget receiver, or the cast throws.
        when (kind) {
            0 -> (receiver as MainNavigator).back()
            1 -> (receiver as MainNavigator).back()
            2 -> (receiver as MainNavigator).back()
            3 -> (receiver as MainNavigator).back()
            else -> (receiver as ActionTarget).perform()
        }
        // The result is always Unit, so callers cannot tell whether back() did anything.
        return Unit
    }
}
