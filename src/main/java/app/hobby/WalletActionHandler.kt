/*
 * Handles wallet screen callbacks, with id choosing the action. The actions are: refresh, show a
 * message dialog, toggle loading, apply a transaction list response, refresh and request a review,
 * or route a chosen payment type. Each branch casts its argument to the type it expects, so a
 * callback with the wrong type throws ClassCastException.
 */
package app.hobby

import app.dialog.DialogHelper
import app.gig.CurrencyFormatter
import app.payment.PaymentClient
import com.kennyc.view.MultiStateView.ViewState
import com.renlaro.app.core.data.model.response.TransactionListResponse
import timber.log.Timber

class WalletActionHandler(private val fragment: WalletFragment, private val id: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // The cast only checks that the callback carried Unit; the value itself is not
                // used.
                p1 as Unit
                fragment.currencyObserver.refresh()
            }

            1 -> {
                val message: String = p1 as String
                DialogHelper.showDialog(
                    fragment.requireContext(),
                    null,
                    message,
                    null,
                    null,
                    null,
                    true
                )
            }

            2 -> {
                val isLoading: Boolean = p1 as Boolean
                if (isLoading) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()

                }
            }

            3 -> {
                val response: TransactionListResponse = p1 as TransactionListResponse
                // The wallet amount is stored on the fragment as well as displayed.
                fragment.balance = response.walletAmount
                fragment.binding.tvTotalBalance.setText(
                    CurrencyFormatter.formatWithConversion(
                        response.walletAmount,
                        false,
                        true
                    )
                )
                // An empty list leaves the view state as it was, so only a non-empty response
                // switches to content.
                if (response.transactions.isNotEmpty()) {
                    fragment.binding.walletMsv.setViewState(ViewState.CONTENT)
                }
                // Stops the swipe-to-refresh spinner whether or not any transactions came back.
                fragment.binding.walletSwipe.setRefreshing(false)
            }

            4 -> {
                p1 as Unit
                fragment.currencyObserver.refresh()
                val paymentClient: PaymentClient =
                    (fragment.dependency as PaymentClient)
                paymentClient.requestReview()
                    .addOnCompleteListener(ReviewAndMenuListener(fragment))
            }

            else -> {
                val itemSelected: String = p1 as String
                // Each known label maps to a provider name, an account type and a string resource
                // for checkPaymentAccount. Mobile and Bank share a provider, and an unknown label
                // is only logged.
                when (itemSelected) {
                    "Mobile" -> {
                        fragment.checkPaymentAccount(
                            "Flutterwave",
                            "Mobile",
                            2131886893
                        )
                    }

                    "PayPal" -> {
                        fragment.checkPaymentAccount(
                            "PayPal",
                            "PayPal",
                            2131886894
                        )
                    }

                    "Bank" -> {
                        fragment.checkPaymentAccount(
                            "Flutterwave",
                            "Bank",
                            2131886892
                        )
                    }

                    else -> {
                        Timber.d("Unknown payment type selected")
                    }
                }
            }
        }
    }
}
