/*
 * Renders the prompt template at a lazy-list index as a card. Clicking the card passes that
 * template to the callback.
 */
package app.ela.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.AdState
import app.ui.PromptCard
import com.renlaro.app.core.data.model.chat.PromptTemplate

// Renders one entry of the prompt template list
private class PromptTemplateItem(
    private val templates: List<PromptTemplate>,
    private val onPromptClick: (PromptTemplate) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie within templates, or the lookup throws IndexOutOfBoundsException.
        val promptTemplate = templates[index]
        AdState.PromptCard(
            text = promptTemplate.prompt,
            onCardClick = { onPromptClick(promptTemplate) },
        )
    }
}
