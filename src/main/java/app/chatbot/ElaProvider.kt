/*
 * Supplies createViewModelLazy with an activity-scoped object chosen by kind: 0 gives the store, 1
 * the creation extras, and any other value the factory; the unchecked cast relies on T matching
 * kind.
 */
package app.chatbot

class ElaProvider<T>(
    private val fragment: ElaFragment,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        } as T
}
