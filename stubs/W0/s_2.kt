// Adapters: obfuscated names of the Compose runtime (androidx.compose.runtime) as the decompiled code calls them.
// Each name hands on to the real runtime; the Composer members are the real Composer API under R8's short names.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package W0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope

/** `W0.s_2`: the Composer handed to every lowered composable. */
/** `W0.a0_2`: a snapshot MutableState (generics erased in the decompiled code). */
typealias a0_2 = MutableState<Any?>

/** `W0.ComposeMutableState<T>`: MutableState under a renamed name. */
typealias ComposeMutableState<T> = MutableState<T>

/** `W0.r0_2`: the scope returned by endRestartGroup; `d` is its update block. */
typealias r0_2 = ScopeUpdateScope

var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

/** startRestartGroup */
fun Composer.Y(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** startReplaceGroup */
fun Composer.W(key: Int) = startReplaceGroup(key)

/** startReplaceableGroup */
@Suppress("DEPRECATION")
fun Composer.X(key: Int) = startReplaceableGroup(key)

/** end(isNode): closes a node when isNode, otherwise the innermost group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** skipping */
fun Composer.z(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.Q() = skipToGroupEnd()

/** startDefaults */
fun Composer.S() = startDefaults()

/** endDefaults */
fun Composer.q() = endDefaults()

/** defaultsInvalid */
fun Composer.x(): Boolean = defaultsInvalid

/** inserting */
val Composer.S: Boolean get() = inserting

/** compoundKeyHash */
val Composer.T: Int get() = compoundKeyHash

/** changed(Any?) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changedInstance(Any?) */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** shouldExecute(parametersChanged, flags), called with the flags first: run unless nothing changed and skipping */
fun Composer.N(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** consume(CompositionLocal) */
fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

/** rememberedValue */
fun Composer.K(): Any? = rememberedValue()

/** currentCompositionLocalMap */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** createNode */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.k0() = useNode()

/** startReusableNode */
fun Composer.a0() = startReusableNode()
