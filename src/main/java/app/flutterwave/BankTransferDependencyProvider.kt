/*
 * Returns, by mode, the host activity's view-model store (0), creation extras (1) or provider
 * factory (2); any other mode returns the fragment itself.
 */
package app.flutterwave

internal class BankTransferDependencyProvider(
    private val fragment: ConnectFlutterwaveBankFragment,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
