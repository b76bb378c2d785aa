package app.login.util

import kotlin.jvm.internal.Lambda

/**
 * A no-argument function that does nothing and returns Unit.
 */
internal object UnitLambda : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {} }
