/*
 * Provides a do-nothing action and a supplier that calls InitialValue.create again on every
 * invocation.
 */
package app.gigs.ui

import initial.InitialValue

val noOpAction: () -> Unit = {}

val initialValueSupplier = { InitialValue.create() }
