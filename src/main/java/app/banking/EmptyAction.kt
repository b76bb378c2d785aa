/*
 * A no-op function, used as the date picker's cancel action.
 */
package app.banking

import kotlin.jvm.functions.Function0

object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
