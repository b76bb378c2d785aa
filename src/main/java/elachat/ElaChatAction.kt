package elachat

import com.renlaro.app.modern.ela.ElaChatViewModel

/** The chat sheet's actions: [kind] 0 sends a message, 1 loads older messages, 2 and 3 accept or decline a suggested skill. */
class ElaChatAction(private val viewModel: ElaChatViewModel, private val kind: Int) : (String) -> Unit, () -> Unit {
    override fun invoke(message: String) {
        if (kind == 0) viewModel.sendMessage(message) else viewModel.loadMore()
    }

    override fun invoke() {
        when (kind) {
            // A suggested skill is answered in the chat, with the label of the button pressed
            2 -> viewModel.sendMessage("OK")
            3 -> viewModel.sendMessage("Cancel")
            else -> viewModel.loadMore()
        }
    }
}
