package callbacks

import app.auth.navigation.AuthNavigator

/** The reference `navigator::back` the log-in route hands its screen: goes back in the auth flow. */
class NavigatorReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as AuthNavigator).navigateBack()
        return Unit
    }
}
