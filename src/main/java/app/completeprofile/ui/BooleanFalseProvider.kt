/*
 * Every call returns ComposerHelpers.stateOf(false), whatever the discriminator is.
 */
package app.completeprofile.ui

import state.ComposerHelpers

class BooleanFalseProvider(private val discriminator: Int) : () -> Any? {
    override fun invoke(): Any? = when (discriminator) {
        0 -> ComposerHelpers.stateOf(false)

        1 -> ComposerHelpers.stateOf(false)

        else -> ComposerHelpers.stateOf(false)
    }
}
