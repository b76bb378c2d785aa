// Adapters: app.compose.*, renamed names of Compose runtime/ui/material3 helpers that R8 merged into the app's
// lambdas (node emission: Updater.set, key hash, materialize; measure policies; composable lambdas; runtime
// errors and invalidation bookkeeping; material3's ProvideContentColorTextStyle), handing on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import runtime.runComposable

/** Updater.set(value, block) on the node being emitted */
fun setNodeProperty(block: Function2<*, *, *>, composer: Composer, value: Any?) = W0.b_2.y(block, composer, value)

/** currentCompositeKeyHash */
fun compositeKeyHashOf(composer: Composer): Int = composer.compoundKeyHash

/** Composer.materializeModifier(modifier) */
fun materializedModifier(composer: Composer, modifier: Modifier): Modifier = j1.a_2.d(composer, modifier)

/** The "set composite key hash" step of node emission */
fun applyCompositeKeyHash(rememberedHash: Int, composer: Composer, appliedHash: Int, setter: Function2<*, *, *>) =
    kotlin.jvm.internal.k_2.o(rememberedHash, composer, appliedHash, setter)

/** Box's measure policy for an alignment */
fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    u0.n_2.d(alignment, propagateMinConstraints)

/** rowMeasurePolicy run with the caller's Composer */
fun rowMeasurePolicyOf(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    u0.e0_2.a(arrangement, alignment, composer, changed)

/** rememberComposableLambda(key, tracked = true, block) */
fun composableLambdaOf(key: Int, block: Any, composer: Composer): ComposableLambda = e1.f_2.e(key, block, composer)

/** shouldExecute(parametersChanged, flags), called with the flags first */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** The runtime's composeRuntimeError(message) */
fun composeRuntimeError(message: String): Nothing = throw IllegalStateException(
    "Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message). " +
        "Please report to Google or use https://goo.gle/compose-feedback"
)

/** ComposerImpl's removeRange over its pending invalidations: drops those whose location is in [start, end). */
fun removeInvalidations(invalidations: MutableList<*>, start: Int, end: Int) {
    (invalidations as MutableList<androidx.compose.runtime.Invalidation>).removeAll { it.location in start until end }
}

/** NodeCoordinator's onCommitAffectingLayer observer (a private constant of its companion). */
val onCommitAffectingLayer: (Any) -> Unit by lazy {
    val field = Class.forName("androidx.compose.ui.node.NodeCoordinator").getDeclaredField("onCommitAffectingLayer")
    field.isAccessible = true
    field.get(null) as (Any) -> Unit
}

/** stringResource(id) run with the caller's Composer */
fun localizedString(id: Int, composer: Composer): String = res.Strings.resource(id, composer)

/** material3's ProvideContentColorTextStyle(contentColor, textStyle, content) run with the caller's Composer */
fun provideContentColorTextStyle(contentColor: Long, textStyle: TextStyle, content: Any, composer: Composer, changed: Int) =
    runComposable(composer) {
        androidx.compose.material3.internal.ProvideContentColorTextStyle(
            Color(contentColor.toULong()), textStyle, content as @Composable () -> Unit
        )
    }
