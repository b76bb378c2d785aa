/*
 * Composable slot that draws one of four button variants chosen by switchIndex, passing content to
 * each. Indexes 0 and 1 draw a PrimaryButton and an AppTextButton, both labelled with the same
 * string resource. Index 2 and any other value hand content to u2_2 functions together with the
 * preset TextButtonContent or IconButtonContent. Every branch first checks whether it may skip
 * recomposition.
 */
package app.ui.compose

import S0.u2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import resources.ResourceHelpers.stringResource
import buttons.PrimaryButton
import iconlabel.IconButtonContent
import kotlin.jvm.internal.Lambda
import textbuttons.AppTextButton
import textlabel.TextButtonContent

internal class ComposeSlotLambda(
    private val content: () -> Unit,
    private val switchIndex: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        when (this.switchIndex) {
            // When the masked changed bits equal 2 and the composer is skipping, nothing this slot
            // reads has changed, so the existing group is kept instead of being drawn again.
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = stringResource(2131886219, composer)
                PrimaryButton(
                    androidx.compose.foundation.layout.c_2.c(Modifier, 0.485f),
                    text,
                    content,
                    null,
                    0.0f,
                    0L,
                    0.0f,
                    0.0f,
                    false,
                    composer,
                    6,
                    504
                )
            }

            // The same skip check is repeated in each branch, because each variant emits its own
            // group.
            1 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AppTextButton(
                    stringResource(2131886219, composer),
                    content,
                    null,
                    null,
                    0.0f,
                    0L,
                    false,
                    composer,
                    0,
                    124
                )
            }

            2 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                u2_2.h(
                    content,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    TextButtonContent.content,
                    composer,
                    805306368,
                    510
                )
            }

            else -> if ((changed and 0xb) == 2 && composer.skipping) {
                // Any switchIndex outside 0 to 2, including negative values, draws this
                // icon-button variant.
                composer.skipToGroupEnd()
            } else {
                u2_2.f(
                    content,
                    null,
                    false,
                    null,
                    null,
                    IconButtonContent.content,
                    composer,
                    196608,
                    30
                )
            }
        }
    }
}
