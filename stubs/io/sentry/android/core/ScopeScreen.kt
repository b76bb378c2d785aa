// Adapter: the shrunk IScope.c(name) that io.sentry.android.core.d_2 calls is setScreen (the callback sets the
// current screen); it stands in this package so it wins over the package's other c(...) adapters.
package io.sentry.android.core

import io.sentry.IScope

fun IScope.c(screen: String) = setScreen(screen)
