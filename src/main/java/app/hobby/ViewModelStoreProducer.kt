/*
 * Returns the host activity's view-model store, creation extras or factory for kind 0, 1 or 2, and
 * the fragment itself for any other kind. requireActivity throws when the fragment is detached.
 */
package app.hobby

class ViewModelStoreProducer(val fragment: EthnicityFragment, val kind:Int) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
