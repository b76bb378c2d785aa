// Adapters: runtime.*, renamed names of the Compose runtime (androidx.compose.runtime) as the lowered composables
// call them: the Composer, its companion's Empty marker, MutableState, and the Updater/key-hash helpers.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

typealias Composer = androidx.compose.runtime.Composer

typealias ComposeMutableState<T> = MutableState<T>

/** `runtime.ComposerCompanion.empty`: Composer.Empty, the "nothing remembered yet" marker */
object ComposerCompanion {
    @JvmField
    val empty: Any = Composer.Empty
}

object Composables {
    /** Updater.set(value, block) on the node being emitted */
    @JvmStatic
    fun update(block: Function2<*, *, *>, composer: Composer, value: Any?) = W0.b_2.y(block, composer, value)

    /** currentCompositeKeyHash */
    @JvmStatic
    fun currentCompositeKeyHash(composer: Composer): Int = composer.compoundKeyHash
}

/** end(isNode): closes a node when isNode, otherwise the innermost replaceable group. */
@Suppress("DEPRECATION")
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** shouldExecute(parametersChanged, flags), called with the flags first */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** Runs a composable from lowered code that holds only a Composer (a composable lambda is a (Composer, Int) -> T). */
@Suppress("UNCHECKED_CAST")
fun <T> runComposable(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 1)
