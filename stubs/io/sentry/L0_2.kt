// Adapter: io.sentry.L0_2 is Sentry's IScope under its shrunk name (c(name) is setScreen: see
// stubs/io/sentry/android/core/ScopeScreen.kt).
package io.sentry

typealias L0_2 = IScope
