/*
 * Supplies the list fragment's dependencies by index. Index 0 builds a new
 * NearbyVerticalOutletAdapter wired to OutletListActions 1 and 2. Indices 1 to 6 return the
 * activity's store, extras and factory twice over, and any other index, such as 7, returns the
 * fragment.
 */
package app.outlets.directed

class OutletsDependencyProvider(private val index: Int, private val fragment: DirectedOutletsFragment) : () -> Any {

    override fun invoke(): Any = when (index) {
        // Each call creates a fresh adapter; the fragment keeps a single one through lazy.
        0 -> NearbyVerticalOutletAdapter(
            OutletListActions(1, fragment),
            OutletListActions(2, fragment),
            Gg.z_2.o().d()
        )

        1 -> fragment.requireActivity().viewModelStore
        2 -> fragment.requireActivity().defaultViewModelCreationExtras
        3 -> fragment.requireActivity().defaultViewModelProviderFactory
        4 -> fragment.requireActivity().viewModelStore
        5 -> fragment.requireActivity().defaultViewModelCreationExtras
        6 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
