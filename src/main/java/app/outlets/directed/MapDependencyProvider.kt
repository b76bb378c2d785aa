/*
 * Supplies the map fragment's dependencies by index. Index 0 builds a new HorizontalOutletAdapter
 * wired to MapOutletsCallback 2 to 4. Indices 1 to 6 return the activity's view model store,
 * creation extras and factory in two identical triples, and any other index returns the fragment
 * itself.
 */
package app.outlets.directed

class MapDependencyProvider(private val index: Int, private val fragment: DirectedOutletMapFragment) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> {
            HorizontalOutletAdapter(
                MapOutletsCallback(2, fragment),
                MapOutletsCallback(3, fragment),
                MapOutletsCallback(4, fragment),
                Gg.z_2.o().d()
            )
        }
        // requireActivity throws when the fragment is detached, so these lambdas must run while it
        // is attached.
        1 -> fragment.requireActivity().viewModelStore
        2 -> fragment.requireActivity().defaultViewModelCreationExtras
        3 -> fragment.requireActivity().defaultViewModelProviderFactory
        4 -> fragment.requireActivity().viewModelStore
        5 -> fragment.requireActivity().defaultViewModelCreationExtras
        6 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
