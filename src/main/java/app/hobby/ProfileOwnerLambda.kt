package app.hobby

/** Supplies the profile screen's activity-scoped view model inputs, else the fragment itself as the owner. */
class ProfileOwnerLambda(private val fragment: ProfileFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
