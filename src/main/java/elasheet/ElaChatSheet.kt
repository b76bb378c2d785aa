/*
 * Draws the chat sheet: a load-more button at the top, each message shown as its toString text,
 * and an input row at the bottom. The typed text is kept in remembered local state, not in the UI
 * state, and is cleared after each send.
 */
package elasheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ela.chat.ElaChatUiState

object ElaChatSheet {
    /** The chat sheet: the messages, a "load more" button and the message input. */
    @Composable
    fun SheetContent(state: ElaChatUiState, onSend: (String) -> Unit, onLoadMore: () -> Unit) {
        var input by remember { mutableStateOf("") }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            TextButton(onClick = onLoadMore) { Text("…") }
            state.messages.forEach { Text(it.toString()) }
            Row(Modifier.fillMaxWidth()) {
                OutlinedTextField(input, { input = it }, Modifier.weight(1f))
                // Sending needs the state to allow it and input that is not blank, so spaces alone
                // keep the button disabled. The text is passed on exactly as typed, without
                // trimming.
                Button(onClick = { onSend(input); input = "" }, enabled = state.canSendMessage && input.isNotBlank()) {
                    Text(">")
                }
            }
        }
    }
}
