/*
 * When the flag is set, passes the document snapshot of the last ChatMessage in the state to the
 * callback. Header strings are skipped, and a missing snapshot does nothing.
 */
package app.ela.chat

import androidx.compose.runtime.State
import com.renlaro.app.core.data.model.chat.ChatMessage

private fun scrollToDocument(
    state: ElaChatUiState,
    isNumberMessageChanged: State<Boolean>,
    onScrollComplete: (e9.f_2) -> Unit,
) {
    if (isNumberMessageChanged.value) {
        val lastMessage = state.messages.lastOrNull { it is ChatMessage } as? ChatMessage
        val docSnapshot = lastMessage?.documentSnapshot
        if (docSnapshot != null) {
            onScrollComplete(docSnapshot)
        }
    }
}
