package app.ui.compose

import com.renlaro.app.modern.wallet.WalletViewModel
import walletui.WalletUiState

class WalletActions(
    private val model: WalletViewModel,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> model.setState((model.currentState as WalletUiState).copy(null))
            1 -> model.setState((model.currentState as WalletUiState).copy(message = null))
            else -> return j8.d_2(j8.g_2(model.context.applicationContext ?: model.context))
        }
        return Unit
    }
}
