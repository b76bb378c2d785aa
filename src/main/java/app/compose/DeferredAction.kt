/*
 * Stores the arguments for one of three row composables so the call can run later when invoked
 * with a Composer. The private primary constructor is reached only through the three secondary
 * constructors, and each one fixes `block` and maps its own parameters onto the shared fields.
 * `invoke` casts `content` and `start` back to the types that the target for that `block` expects.
 * A constructor and the matching `when` branch must therefore agree on what each field holds.
 */
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.content.ContentLambda
import app.runtime.ChangeFlags
import app.toggle.ToggleRows
import app.widgets.ClickableRows
import com.bumptech.glide.d_2

class DeferredAction private constructor(
    val block: Int,
    val condition: Boolean,
    val content: Function<*>,
    val modifier: Modifier,
    val start: Any,
    val end: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags are passed on with their lowest bit set.
        val flags = ChangeFlags.update(end or 1)
        // Block 0 calls `ToggleRows.toggleRow`, block 1 calls `d_2.a` with `start` as a String,
        // and any other value calls `ClickableRows.clickableRow`. For example, `end` = 6 reaches
        // `ChangeFlags.update` as 7.
        when (block) {
            0 -> ToggleRows.toggleRow(condition, content as (Boolean) -> Unit, modifier, start as ContentLambda, composer, flags)
            1 -> d_2.a(start as String, condition, content as (Boolean) -> Unit, modifier, composer, flags)
            else -> ClickableRows.clickableRow(content as () -> Unit, condition, modifier, start as ContentLambda, composer, flags)
        }
    }

    /**
     * Block 0: `expanded` becomes `condition` and `offset` becomes the (Boolean) -> Unit callback,
     * while `content` is kept in `start` as a ContentLambda.
     */
    constructor(
        expanded: Boolean,
        offset: (Boolean) -> Unit,
        modifier: Modifier,
        content: ContentLambda,
        end: Int,
    ) : this(block = 0, condition = expanded, content = offset, modifier = modifier, start = content, end = end)

    /**
     * Block 1: the string goes into `start` and the trailing Int becomes `end`.
     */
    constructor(
        showdialog: String,
        onDismissRequest: Boolean,
        onConfirmation: (Boolean) -> Unit,
        modifier: Modifier,
        content: Int,
    ) : this(block = 1, condition = onDismissRequest, content = onConfirmation, modifier = modifier, start = showdialog, end = content)

    /**
     * Block 2: `content` holds a () -> Unit, matching the cast in the else branch of `invoke`.
     */
    constructor(
        onDismiss: () -> Unit,
        properties: Boolean,
        modifier: Modifier,
        onDismissRequest: ContentLambda,
        content: Int,
    ) : this(block = 2, condition = properties, content = onDismiss, modifier = modifier, start = onDismissRequest, end = content)
}
