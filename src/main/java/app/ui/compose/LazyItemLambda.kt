/*
 * Supplies lazy-list item content as three shared lambda instances, each fixed to one variant: a
 * centered, muted section heading, a list-item placeholder, or the empty-list content. Each call
 * receives the item scope, a composer and changed flags, and runs its body through runComposable
 * with that composer.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.renlaro.app.R
import components.ListItemPlaceholder
import kotlin.jvm.internal.Lambda
import lists.EmptyListContent
import strings.localizedString
import theme.Dimens
import theme.mutedTextColor
import theme.primaryTextStyle

// Content of single lazy list items; [variant] selects which one is shown.
class LazyItemLambda(arity: Int, private val variant: Int) : Lambda<Unit>(arity), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) = runComposable(composer) {
        // Only 0 and 1 are matched explicitly; any other value falls to the empty-list content,
        // which is how LazyItemLambda_2 renders EmptyListContent.
        when (variant) {
            0 -> Text(
                text = localizedString(R.string.removal_section),
                modifier = Modifier.fillMaxWidth(1f)
                    .padding(top = Dimens.topSpacing, bottom = Dimens.bottomSpacing),
                color = mutedTextColor(),
                textAlign = TextAlign.Center,
                style = primaryTextStyle(),
            )
            1 -> ListItemPlaceholder(0)
            else -> EmptyListContent(0)
        }
    }

    /**
     * Arity 3 matches the three invoke parameters, and the suffix of each instance's name equals
     * the variant it renders, so callers reuse these instances instead of building new ones.
     */
    companion object {
        @JvmField
        val LazyItemLambda_0 = LazyItemLambda(3, 0)
        @JvmField
        val LazyItemLambda_1 = LazyItemLambda(3, 1)
        @JvmField
        val LazyItemLambda_2 = LazyItemLambda(3, 2)
    }

}
