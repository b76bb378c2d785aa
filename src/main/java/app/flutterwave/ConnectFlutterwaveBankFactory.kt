/*
 * Returns the hosting activity's view model store for kind 0, its creation extras for kind 1, and
 * its provider factory for any other kind.
 */
package app.flutterwave

class ConnectFlutterwaveBankFactory(
    private val fragment: ConnectFlutterwaveMobileFragment,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
