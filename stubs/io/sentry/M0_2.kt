// Adapter: io.sentry.M0_2 is Sentry's ScopeCallback under its shrunk name; c(scope) is run(scope).
package io.sentry

interface M0_2 : ScopeCallback {
    fun c(scope: L0_2)

    override fun run(scope: IScope) = c(scope)
}
