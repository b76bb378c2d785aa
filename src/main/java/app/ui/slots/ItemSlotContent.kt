package app.ui.slots

import androidx.compose.runtime.Composer

/** A list row's slot: the row's composable content (item, composer, changed) for its item. */
class ItemSlotContent(val kind: Int, val content: Function3<Any?, Composer, Int, Any?>, val item: Any?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(item, composer, 0)
        }
    }
}
