/*
 * Shows the directed outlets for one survey as a paged vertical list. Its view models and adapter
 * come from OutletsDependencyProvider lambdas, chosen by index and resolved lazily on first
 * access. In onViewCreated the list gets the adapter with a loading footer. The survey is then
 * read from the activity-scoped view model's saved state and handed to the paging view model
 * before two collector coroutines start. Location updates from the location view model refresh the
 * list through OutletListActions.
 */
package app.outlets.directed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.chatbot.GeneratedFragment
import loadstate.LoadStateDiffer as LoadingFooterAdapter
import sessions.ViewBindingProperty
import com.renlaro.app.androidcomponents.UpdateLocationViewModel
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.features.outlets.databinding.FragmentDirectedOutletsListBinding
import com.renlaro.app.features.outlets.directed.DirectedOutletPagingViewModel
import com.renlaro.app.features.outlets.directed.DirectedOutletViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class DirectedOutletsFragment : GeneratedFragment(3) {

    val binding: FragmentDirectedOutletsListBinding by ViewBindingProperty(
        FragmentDirectedOutletsListBinding::class.java,
        this
    )

    // Shared with the hosting activity
    private val outletViewModel: DirectedOutletViewModel by createViewModelLazy(
        DirectedOutletViewModel::class,
        { OutletsDependencyProvider(1, this)() as ViewModelStore },
        { OutletsDependencyProvider(2, this)() as CreationExtras },
        { OutletsDependencyProvider(3, this)() as ViewModelProvider.Factory }
    )
    /**
     * Index 7 falls through to the provider's else branch, which returns the fragment itself, so
     * unlike the other two this view model is scoped to the fragment.
     */
    val pagingViewModel: DirectedOutletPagingViewModel by viewModels(
        ownerProducer = { OutletsDependencyProvider(7, this)() as ViewModelStoreOwner }
    )
    /**
     * Also built from the activity's store, extras and factory, through indices 4 to 6.
     */
    private val locationViewModel: UpdateLocationViewModel by createViewModelLazy(
        UpdateLocationViewModel::class,
        { OutletsDependencyProvider(4, this)() as ViewModelStore },
        { OutletsDependencyProvider(5, this)() as CreationExtras },
        { OutletsDependencyProvider(6, this)() as ViewModelProvider.Factory }
    )

    /**
     * Lazy, so the adapter is built once on first use and then kept; its item callbacks are
     * OutletListActions 1 (directions) and 2 (survey).
     */
    val adapter: NearbyVerticalOutletAdapter by lazy {
        OutletsDependencyProvider(0, this)() as NearbyVerticalOutletAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // the binding property binds the view returned here
        return FragmentDirectedOutletsListBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.directedOutletRv.run {
            setHasFixedSize(true)
            // The footer is concatenated after the outlet adapter; the RecyclerView shows the
            // combined adapter, while refresh calls go to the outlet adapter itself.
            adapter = this@DirectedOutletsFragment.adapter.withLoadStateFooter(LoadingFooterAdapter(true))
        }

        // The gig must be set before either collector launches; with no stored survey, only a
        // debug line is logged and no collection starts.
        outletViewModel.savedStateHandle.get<Gig>("com.renlaro.app.extras.SURVEY")?.let {
            pagingViewModel.gig = it
            lifecycleScope.launch {
                with(PagingCollector(this@DirectedOutletsFragment)) { collect() }
            }
            lifecycleScope.launch {
                ResumedLifecycleCollector(this@DirectedOutletsFragment).collect()
            }
        } ?: Timber.d("Survey is null")

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed; each
        // location update refreshes the list through index 0.
        locationViewModel.locationUpdated.observe(viewLifecycleOwner, Observer(OutletListActions(0, this)))
    }
}
