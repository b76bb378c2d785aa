/*
 * Supplies one of the host activity's ViewModel pieces, chosen by selector. Values 0/3 give the
 * store, 1/4 the creation extras and 2/5 the factory; any other value returns the fragment itself.
 */
package app.hobby

class ProfileViewModelLambda(
    private val fragment: HeightInputFragment,
    private val selector: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (selector) {
            0, 3 -> fragment.requireActivity().viewModelStore
            1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
            2, 5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
