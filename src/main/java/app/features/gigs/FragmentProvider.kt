package app.features.gigs

/**
 * Supplies the activity-scoped view model inputs, the view model owner and the task status argument.
 */
class FragmentProvider(private val fragment: CompletedGigsFragment, private val kind: Int = 0) : () -> Any {
    /**
     * kind picks the value: 0 store, 1 creation extras, 2 factory, 3 the fragment, anything else
     * the task status.
     */
    override fun invoke(): Any = when (kind) {
        0 -> viewModelStore()
        1 -> creationExtras()
        2 -> viewModelFactory()
        3 -> owner()
        else -> taskStatus()
    }

    /**
     * requireActivity throws if the fragment is not attached.
     */
    fun viewModelStore() = fragment.requireActivity().viewModelStore
    fun creationExtras() = fragment.requireActivity().defaultViewModelCreationExtras
    fun viewModelFactory() = fragment.requireActivity().defaultViewModelProviderFactory
    fun owner() = fragment
    /**
     * Missing arguments or extra yield an empty string, never null.
     */
    fun taskStatus(): String = fragment.arguments?.getString("com.renlaro.app.extras.TASK_STATUS") ?: ""
}
