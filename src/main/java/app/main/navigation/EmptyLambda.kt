package app.main.navigation

import kotlin.jvm.internal.Lambda

/**
 * A callback that does nothing.
 */
class EmptyLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {

    override fun invoke() {
        // Nothing to do.
    }

    companion object {
        /**
         * Shared zero-arity instance, so callers need not allocate a new no-op.
         */
        @JvmField
        val INSTANCE = EmptyLambda(0)
    }
}
