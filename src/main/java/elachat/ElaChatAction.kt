package elachat

import com.renlaro.app.modern.ela.ElaChatViewModel

/** The chat sheet's actions: [kind] 0 sends a message, 1 loads older messages. */
class ElaChatAction(private val viewModel: ElaChatViewModel, private val kind: Int) : (String) -> Unit, () -> Unit {
    override fun invoke(message: String) {
        if (kind == 0) viewModel.sendMessage(message) else viewModel.loadMore()
    }

    override fun invoke() {
        viewModel.loadMore()
    }
}
