/*
 * Hands each PagingData value to the fragment's currencyObserver and suspends while submitData
 * processes it.
 */
package app.hobby

import androidx.paging.PagingData

class PaymentFlowCollector(private val fragment: WalletFragment) {
    public suspend fun collect(item: PagingData<Any>) {
        fragment.currencyObserver.submitData(item)
    }
}
