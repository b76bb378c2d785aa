/*
 * Renders one of several section composables chosen by kind, with the Composer taken from p1. Most
 * branches only cast p2 and pass the captured changed value with its lowest bit set, through
 * updateChangedFlags. Kinds 3 and 5 instead test p2 to skip when nothing changed; kind 3 shows
 * changed + 1 as centred text, and kind 5 passes changed to IndexedSection unmodified.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.toLocalString
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import app.banners.BannerSection
import app.common.CommonSection
import app.footers.FooterSection
import app.pages.IndexedSection
import app.placeholders.EmptySection
import app.sections.SectionHeader
import kotlin.jvm.internal.Lambda

/** Two-argument composable lambdas sharing a class; [kind] selects the body. */
class PreviewLambda(@JvmField val changed: Int, @JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                (p2 as Number).toInt()
                SectionHeader(updateChangedFlags(changed or 1), composer)
            }
            1 -> {
                (p2 as Number).toInt()
                BannerSection(updateChangedFlags(changed or 1), composer)
            }
            2 -> {
                (p2 as Number).toInt()
                FooterSection(updateChangedFlags(changed or 1), composer)
            }
            3 -> {
                // The group is skipped only when the caller's low two bits equal 2 and the
                // composer is skipping; a p2 of 6 qualifies, since 6 and 3 is 2.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The number shown is one more than changed, so changed 0 displays 1, and the
                    // emptied semantics keep it from being announced.
                    Text(
                        (changed + 1).toLocalString(),
                        Modifier.clearAndSetSemantics {},
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        130556
                    )
                }
            }
            4 -> {
                (p2 as Number).toInt()
                EmptySection(updateChangedFlags(changed or 1), composer)
            }
            5 -> {
                // Here the mask is 11, so bits 0, 1 and 3 are tested together: a p2 of 2 can skip,
                // while 10 gives 10 and always recomposes.
                if (((p2 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    IndexedSection(changed, composer, 0)
                }
            }
            else -> {
                (p2 as Number).toInt()
                CommonSection(updateChangedFlags(changed or 1), composer)
            }
        }
        return Unit
    }
}
