/*
 * A restart lambda with two modes chosen by constructor. The constructor taking a String label
 * sets kind 1 and calls SectionButton again; the one taking a content lambda sets kind 0 and calls
 * StatSummary again. Both modes store into the same fields but give them different roles.
 */
package app.modern.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.SectionComposables
import stats.ReviewStatComposables

class ReviewSectionLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val changed: Int,
    private val modifier: Modifier,
    private val onAction: () -> Unit,
    private val content: Any?,
    private val flags: Int,
) : (Any?, Any?) -> Unit {
    constructor(
        index: Int,
        changed: Int,
        modifier: Modifier,
        onAction: () -> Unit,
        content: () -> Unit,
        flags: Int,
    ) : this(0, index, changed, modifier, onAction, content, flags)

    constructor(
        content: String,
        modifier: Modifier,
        index: Int,
        onAction: () -> Unit,
        changed: Int,
        flags: Int,
    ) : this(1, index, changed, modifier, onAction, content, flags)

    override fun invoke(composer: Any?, changed: Any?) {
        if (this.kind != 0) {
            // In button mode, changed is the mask that gets its lowest bit set and adjusted, and
            // flags passes through as the default mask.
            val flags = updateChangedFlags(this.changed or 1)
            SectionComposables.SectionButton(content as String, modifier, index, onAction, composer as Composer, flags, this.flags)
        } else {
            // In summary mode the roles swap: flags is the mask adjusted here, and changed is
            // passed unchanged as StatSummary's second argument.
            val flags = updateChangedFlags(this.flags or 1)
            @Suppress("UNCHECKED_CAST")
            ReviewStatComposables.StatSummary(index, this.changed, modifier, onAction, content as () -> Unit, composer as Composer, flags)
        }
    }
}
