/*
 * Supplies part of the activity's view model setup according to id. Ids 0 and 3 give the default
 * provider factory, ids 1 and 4 the view model store, and 2 or any other id the default creation
 * extras.
 */
package app.outlets.search

import com.renlaro.app.features.outlets.SearchOutletActivity

class SearchOutletProvider(
    private val activity: SearchOutletActivity,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }

            1 -> {
                activity.viewModelStore
            }

            2 -> {
                activity.defaultViewModelCreationExtras
            }

            3 -> {
                activity.defaultViewModelProviderFactory
            }

            4 -> {
                activity.viewModelStore
            }

            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
