package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.collections.ComposableLambda
import runtime.runComposable
import theme.AppColors

/** [label] over [content], within [padding]; a label not [enabled] is dimmed. */
fun LabeledContent(
    enabled: Boolean?, modifier: Modifier?, padding: PaddingValues?, label: String?, content: ComposableLambda?,
    composer: Composer, changed: Int,
) = runComposable(composer) {
    Column((modifier ?: Modifier).padding(padding ?: PaddingValues())) {
        if (label != null) Text(label, color = if (enabled == false) AppColors.textSecondary() else AppColors.textPrimary())
        content?.invoke(currentComposer, 0)
    }
}
