/*
 * Supplies a lazily built value for the wallet fragment, with id choosing which one. The choices
 * are a payment client, the activity's ViewModel store, its creation extras, its factory, or the
 * fragment itself. Each call with id 0 builds a new client.
 */
package app.hobby

import android.content.Context
import app.payment.ContextHolder
import app.payment.PaymentClient

class LazyDependencyProvider(private val
fragment: WalletFragment, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                // requireContext throws when the fragment is not attached, so invoke must only be
                // called after attachment.
                val context: Context = fragment.requireContext()
                val contextHolder = ContextHolder(
                    context.applicationContext ?: context
                )
                val paymentClient = PaymentClient(contextHolder)
                return paymentClient
            }

            1 -> {
                return fragment.requireActivity().viewModelStore
            }

            2 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            3 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }

            else -> {
                return fragment
            }
        }
    }
}
