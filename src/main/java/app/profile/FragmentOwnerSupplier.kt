package app.profile

/** Supplies the activity's view-model store, creation extras or default factory, or the fragment itself. */
class FragmentOwnerSupplier(
    private val fragment: AddPersonalDetailFragment,
    private val index: Int,
) : () -> Any {
    /**
     * Indices cycle in threes: 0/3/6 give the store, 1/4/7 the extras, 2/5/8 the factory; any
     * other index returns the fragment.
     */
    override fun invoke(): Any = when (index) {
        0, 3, 6 -> fragment.requireActivity().viewModelStore
        1, 4, 7 -> fragment.requireActivity().defaultViewModelCreationExtras
        2, 5, 8 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
