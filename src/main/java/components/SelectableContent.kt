package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.collections.ComposableLambda
import runtime.runComposable

/** [content] within [padding]; a tap hands the value of [state] to [onSelect]. */
@Suppress("UNCHECKED_CAST")
fun SelectableContent(
    state: MutableState<Any?>?, modifier: Modifier?, padding: PaddingValues?, onSelect: Function1<*, *>?,
    content: ComposableLambda?, composer: Composer, changed: Int,
) = runComposable(composer) {
    val select = onSelect as Function1<Any?, Any?>?
    Box((modifier ?: Modifier).padding(padding ?: PaddingValues()).clickable { select?.invoke(state?.value) }) {
        content?.invoke(currentComposer, 0)
    }
}
