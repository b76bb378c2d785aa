package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.ui.picker.ProxyScreenContent
import app.ui.picker.ProxyScreenWrapper

/**
 * A searchable list: a top bar with a title, back button and search toggle, a query field that filters the items
 * through [onQueryChange] (items, query) -> filtered items, and a lazy list whose rows report a click and close.
 */
object SearchableListScreen {
    @JvmStatic
    fun render(
        items: List<*>, title: String, containerColor: Long, contentColor: Long, onBack: Function0<Any?>,
        onItemClick: Function1<Any?, Any?>, modifier: Modifier?, onQueryChange: Function2<Any?, Any?, Any?>,
        headlineContent: e1.e_2, leadingContent: Function3<Any?, Any?, Any?, Any?>?,
        trailingContent: Function3<Any?, Any?, Any?, Any?>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val c = composer.startRestartGroup(-1820431502)
        val mod = if (defaults and 64 != 0) Modifier else modifier ?: Modifier
        val visible = remembered(c) { mutableStateOf<Any?>(false) }
        val query = remembered(c) { mutableStateOf<Any?>("") }
        val filtered = remembered(c) { mutableStateOf<Any?>(items) }
        ProxyScreenContent(mod, containerColor, contentColor, visible, title, query, onQueryChange, items, filtered, onBack,
            onItemClick, headlineContent, leadingContent, trailingContent).invoke(c, 0)
        c.endRestartGroup()?.updateScope(ProxyScreenWrapper(items, title, containerColor, contentColor, onBack,
            onItemClick, mod, onQueryChange, headlineContent, leadingContent, trailingContent, changed, changed1, defaults))
    }

    private fun <T> remembered(composer: Composer, create: () -> T): T {
        val slot = composer.rememberedValue()
        if (slot !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            return slot as T
        }
        return create().also { composer.updateRememberedValue(it) }
    }
}
