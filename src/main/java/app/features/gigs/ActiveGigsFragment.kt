/*
 * Shows a paged list of gigs and opens other screens through intents limited to this app's
 * package. GigAdapter gets its pages from the activity-shared GigViewModel. Swipe-to-refresh goes
 * to HomeViewModel. The list reloads on resume, on the refreshGigs signal, on app-bus events and
 * from a failure dialog button. Demographic-survey taps go to GigTaskViewModel.checkCompliance,
 * whose LiveData outputs drive dialogs, the progress indicator and which screen opens. gigAdapter
 * is assigned in onViewCreated, which runs before onResume first calls refresh on it.
 */
package app.features.gigs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import events.AppEvent
import events.AppEventBus
import app.dialog.DialogHelper
import app.intents.surveyIntent
import app.ui.adapter.GigAdapter
import loadstate.LoadStateDiffer
import sessions.ViewBindingProperty
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.databinding.FragmentActiveGigsBinding
import com.renlaro.app.ui.home.HomeViewModel
import com.renlaro.app.ui.task.GigTaskViewModel
import com.renlaro.app.viewmodel.GigViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import observers.createViewObserver
import timber.log.Timber

@AndroidEntryPoint
class ActiveGigsFragment : BasePresenterFragment() {

    @Inject
    lateinit var appEventBus: AppEventBus

    @Inject
    lateinit var appContext: Context

    val binding by ViewBindingProperty(FragmentActiveGigsBinding::class.java, this)

    private val gigTaskViewModel: GigTaskViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val gigViewModel: GigViewModel by activityViewModels()

    lateinit var gigAdapter: GigAdapter

    /**
     * Created once per fragment instance but added to each new view lifecycle in onViewCreated.
     */
    private val lazyValue by lazy { createViewObserver() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater and container are unused; the view comes from the binding property.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list whenever the fragment comes back to the foreground, so changes made on
        // the screens opened from here show up on return.
        gigAdapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(lazyValue)

        // Pull-to-refresh is handed to the activity-scoped homeViewModel rather than to the
        // adapter; the spinner itself is driven by the adapter's load states below.
        binding.homeTaskSwipeRefreshLayout.setOnRefreshListener {
            homeViewModel.refresh()
        }

        // Setup RecyclerView with adapter
        gigAdapter = GigAdapter(
            onDemographicSurveyClick = { gig ->
                gigTaskViewModel.checkCompliance(gig)
            },
            onGigClick = { gig ->
                // Navigate to gig details
                Intent("com.renlaro.app.actions.OPEN_SURVEY_DETAIL").apply {
                    setPackage(appContext.packageName) // Ensure the action is handled by the app
                    putExtras(
                        bundleOf(
                            "com.renlaro.app.extras.SURVEY" to gig
                        )
                    )
                    startActivity(this)
                }
            }
        )

        // The footer reports the append load state under the list, while gigAdapter stays the
        // target of submitData and refresh.
        binding.surveyRv.adapter = gigAdapter.withLoadStateFooter(LoadStateDiffer(true))

        // Collect available gigs
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops when the view is destroyed; each new
            // PagingData replaces the previous one in the adapter.
            gigViewModel.pagingFlow.collect { pagingData ->
                gigAdapter.submitData(pagingData)
            }
        }

        // Runs in the fragment's scope and only while RESUMED, so the spinner tracks the adapter
        // only on screen: it shows while refresh is Loading and hides on NotLoading or Error.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                gigAdapter.loadStateFlow.collect { loadStates ->
                    binding.homeTaskSwipeRefreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }
        }

        // The source view model is activity-scoped, so a refresh triggered elsewhere in the
        // activity also reloads this list.
        homeViewModel.refreshGigs.observe(viewLifecycleOwner) {
            gigAdapter.refresh()
        }

        gigTaskViewModel.dialogMessage.observe(viewLifecycleOwner) {
            DialogHelper.showDialog(requireContext(), message = it)
        }
        // true shows the progress indicator, false dismisses it.
        gigTaskViewModel.loading.observe(viewLifecycleOwner) {
            if (it) showProgress()
            else dismissProgress()
        }
        // The positive button opens the payment screen.
        gigTaskViewModel.paymentRequired.observe(viewLifecycleOwner) {
            DialogHelper.showDialog(
                requireContext(),
                message = getString(2131886512),
                positiveListener = {
                    val intent =
                        Intent("com.renlaro.app.actions.OPEN_PAYMENT").setPackage(requireContext().packageName)

                    startActivity(intent)
                }
            )
        }
        // Confirming opens the complete-profile screen for the same gig.
        gigTaskViewModel.gigConfirmation.observe(viewLifecycleOwner) { gig ->
            DialogHelper.showDialog(
                requireContext(),
                message = getString(2131886480),
                positiveListener = { openCompleteProfile(gig) }
            )
        }
        // A null message falls back to a default string resource; the button only closes the
        // dialog.
        gigTaskViewModel.failure.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setTitle(2131887300)
                .setMessage(it ?: getString(2131886528))
                .setPositiveButton(2131886238, null)
                .show()
        }
        // Unlike failure, this carries a string resource id, and its button reloads the list.
        gigTaskViewModel.failureRes.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setTitle(2131887300)
                .setMessage(getString(it))
                .setPositiveButton(2131886253) { _, _ -> gigAdapter.refresh() }
                .show()
        }

        // The first matching check wins, so a task that reports both directed outlet mapping and
        // outlet mapping opens the directed screen.
        gigTaskViewModel.openGig.observe(viewLifecycleOwner) { gig ->
            // Show appropriate screen based on gig type
            val surveyTask = gig.surveyTask
            when {
                surveyTask.isDirectedOutletMapping() -> {
                    // context is null once the fragment is detached, and then nothing opens.
                    context?.let {
                        val intent =
                            Intent("com.renlaro.app.actions.OPEN_DIRECTED_OUTLET").setPackage(it.packageName)
                        intent.putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to gig))

                        it.startActivity(intent)
                    }
                }

                surveyTask.isDemographicSurvey() -> {
                    openCompleteProfile(gig)
                }

                surveyTask.isOutletMapping() -> {
                    context?.let {
                        val intent =
                            surveyIntent(it, gig)

                        it.startActivity(intent)
                    }
                }

                else -> {
                    // Any other task type opens the questions screen, which also gets the gig's
                    // recurringRunId.
                    context?.let {
                        val intent =
                            Intent("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS").setPackage(it.packageName)

                        intent.putExtras(
                            bundleOf(
                                "com.renlaro.app.extras.SURVEY" to gig,
                                "com.renlaro.app.extras.RECURRING_RUN_ID" to gig.recurringRunId
                            )
                        )

                        it.startActivity(intent)
                    }
                }
            }
        }

        // Uses the fragment's scope, not the view's; every event is logged and each AppEvent
        // reloads the list.
        appEventBus.subscribe(lifecycleScope) {
            Timber.d("Consume an event: ${it::class.java.name}")
            when (it) {
                is AppEvent -> {
                    gigAdapter.refresh()
                }
            }
        }
    }

    /**
     * Shared by the demographic-survey branch and the confirmation dialog; does nothing without a
     * context.
     */
    private fun openCompleteProfile(gig: Gig) {
        context?.let {
            val intent =
                Intent("com.renlaro.app.actions.OPEN_COMPLETE_PROFILE").setPackage(it.packageName)

            intent.putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to gig))

            it.startActivity(intent)
        }
    }
}
