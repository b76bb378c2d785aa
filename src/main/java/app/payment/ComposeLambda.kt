/*
 * Supplies two reusable composable bodies that take a Composer and a changed-flags Int, with kind
 * choosing the content. Both skip their work when Compose reports unchanged inputs and the
 * composer is skipping.
 */
package app.payment

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import app.compose.ui.ThemeProvider
import kotlin.jvm.internal.Lambda

class ComposeLambda(arity: Int, private val kind: Int) : Lambda<Unit>(arity),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Skip recomposition when the inputs are unchanged
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Kind 0, used by contentLambda, draws ComposeUtils.Content with a null first
                // argument.
                ComposeUtils.Content(null, composer, 0)
            }
            else -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Any kind other than 0, previewLambda included, wraps PaymentStates.primaryKey in
                // ThemeProvider.ThemeContent, and the cast requires primaryKey to be a (Composer,
                // Int) function.
                ThemeProvider.ThemeContent(
                    false,
                    false,
                    PaymentStates.primaryKey as Function2<Composer, Int, Unit>,
                    composer,
                    384
                )
            }
        }
    }

    companion object {
        /**
         * Both instances declare arity 2 to match the two parameters of invoke; only the kind
         * argument differs.
         */
        val contentLambda = ComposeLambda(2, 0)
        val previewLambda = ComposeLambda(2, 1)
    }
}
