/*
 * Returns the hosting activity's ViewModelStore, default creation extras or default factory,
 * picked by caseId. Ids 0 and 3 give the store, 1 and 4 give the extras, and every other id gives
 * the factory.
 */
package app.features.gigs

class OwnerViewModelLambda(
    val fragment: GigsFragment,
    val caseId: Int
) : () -> Any? {
    /**
     * requireActivity throws IllegalStateException if the fragment isn't attached, so invoke must
     * run while it is.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
