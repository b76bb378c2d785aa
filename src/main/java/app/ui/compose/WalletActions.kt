/*
 * Runs wallet callbacks chosen by kind: kinds 0 and 1 replace the view model state with a copy
 * that nulls one field, and any other kind returns a new PaymentClient.
 */
package app.ui.compose

import app.payment.ContextHolder
import app.payment.PaymentClient
import com.renlaro.app.modern.wallet.WalletViewModel
import walletui.WalletUiState

class WalletActions(
    private val model: WalletViewModel,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Positional copy(null) nulls the first constructor parameter of WalletUiState.
            0 -> model.setState((model.currentState as WalletUiState).copy(null))
            1 -> model.setState((model.currentState as WalletUiState).copy(message = null))
            else -> return PaymentClient(ContextHolder(model.context.applicationContext ?: model.context))
        }
        return Unit
    }
}
