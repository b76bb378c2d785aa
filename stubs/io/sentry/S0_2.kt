// Adapter: io.sentry.S0_2 is Sentry under its shrunk name; f(user) is Sentry.setUser(user).
package io.sentry

import io.sentry.protocol.User

object S0_2 {
    @JvmStatic
    fun f(user: User?) = Sentry.setUser(user)
}
