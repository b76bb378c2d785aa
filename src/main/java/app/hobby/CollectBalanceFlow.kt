/*
 * Collects currencyObserver's load states into FaqEmitHandler with id 1 until cancelled.
 */
package app.hobby

import app.faq.flows.FaqEmitHandler

class CollectBalanceFlow(private val fragment: WalletFragment) {
    public suspend fun run() {
        fragment.currencyObserver.loadStateFlow.collect(FaqEmitHandler(fragment, 1))
    }
}
