/*
 * Shows the completed gigs list in a fragment. The view comes from a binding delegate, a list
 * adapter with a diff callback is attached to the recycler view, and a swipe-to-refresh listener
 * is set. Two coroutines start when the view is created: one is tied to the view lifecycle and one
 * to the fragment lifecycle. Refresh events from a view model shared across the activity are
 * observed while the view lives. Instances are made through newInstance, which stores the task
 * status in the arguments.
 */
package app.features.gigs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import sessions.ViewBindingProperty as FragmentBindingDelegate
import callbacks.FragmentCallback
import com.renlaro.app.databinding.FragmentCompletedGigsBinding
import com.renlaro.app.ui.gigs.CompletedGigsViewModel
import com.renlaro.app.ui.gigs.GigsRefreshViewModel
import kotlinx.coroutines.launch
import observers.ObserverAdapter

class CompletedGigsFragment : BaseInjectableFragment() {
    /**
     * Set only in onViewCreated, so reading it before the first view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var completedGigsAdapter: CompletedGigsAdapter
    var pendingRefresh = false
    val lazyResource by lazy(FragmentProvider(this, 4))
    val binding by FragmentBindingDelegate(FragmentCompletedGigsBinding::class.java, this)
    val viewModel: CompletedGigsViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment in the same activity that asks for it gets one
     * shared instance.
     */
    private val refreshViewModel: GigsRefreshViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.gigsState
        // A new adapter is built for each new view, so an adapter is never attached to more than
        // one recycler view.
        completedGigsAdapter = CompletedGigsAdapter(CompletedGigsAdapter.DIFF_CALLBACK)
        binding.tasksRv.apply {
            adapter = completedGigsAdapter
        }
        binding.tasksSwipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(this, 1))
        // This job is cancelled when the view is destroyed, while the job started just below lives
        // until the fragment itself is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ViewScopeJob(this, null))

        lifecycleScope.launch(block = FragmentScopeJob(this, null))

        // Bound to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view adds a fresh one.
        refreshViewModel.refresh.observe(viewLifecycleOwner, ObserverAdapter(FragmentCallback(this, 20), 2))
    }

    companion object {
        @JvmStatic
        fun newInstance(status: String?): CompletedGigsFragment {
            val fragment = CompletedGigsFragment()
            val args = Bundle(0)
            // A null status is stored as given, and readers of this key get null back.
            args.putString("com.renlaro.app.extras.TASK_STATUS", status)
            fragment.arguments = args
            return fragment
        }
    }
}
