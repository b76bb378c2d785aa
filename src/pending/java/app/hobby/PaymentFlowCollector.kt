package app.hobby

import app.flow.PaymentEvent

class PaymentFlowCollector(private val fragment: WalletFragment) {
    public suspend fun collect(item: PaymentEvent) {
        fragment.currencyObserver.submit(item)
    }
}
