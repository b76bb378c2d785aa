/*
 * Displays a gig's checklist. It observes the view model's LiveData with the view lifecycle
 * through indexed observer adapters, then reads the gig from the arguments after all observers are
 * attached. Setting viewModel.gig from the arguments hands the gig to its observer.
 */
package com.renlaro.app.features.checklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import app.features.checklist.BaseChecklistFragment
import app.features.checklist.EventFlagChecklistAdapter
import app.features.checklist.GigChecklistObserver
import app.gig.Event
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.features.checklist.databinding.FragmentGigChecklistBinding
import observers.ObserverAdapter
import ui.AppDialog

/** The checklist a gig asks to be done before it starts: its profile/payment/picture checks and its event flags. */
class GigChecklistFragment : BaseChecklistFragment() {

    val viewModel: ChecklistViewModel by viewModels()

    lateinit var binding: FragmentGigChecklistBinding

    lateinit var eventFlagAdapter: EventFlagChecklistAdapter

    /**
     * Lazy, because requireContext throws before the fragment is attached.
     */
    val dialog = lazy { AppDialog(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGigChecklistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is recreated with each view, so it lives only as long as the view it is
        // attached to.
        eventFlagAdapter = EventFlagChecklistAdapter(this)
        binding.rvGigChecklist.adapter = eventFlagAdapter
        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverAdapter(GigChecklistObserver(this, 1), 1))
        viewModel.eventFlags.observe(viewLifecycleOwner, ObserverAdapter(GigChecklistObserver(this, 2), 2))
        viewModel.isLoading.observe(viewLifecycleOwner, ObserverAdapter(GigChecklistObserver(this, 3), 3))
        viewModel.gig.observe(viewLifecycleOwner, ObserverAdapter(GigChecklistObserver(this, 4), 4))
        viewModel.stepCount.observe(viewLifecycleOwner, ObserverAdapter(GigChecklistObserver(this, 5), 5))
        viewModel.stepCompleted.observe(viewLifecycleOwner, ObserverAdapter(GigChecklistObserver(this, 6), 6))
        // Called on every view creation, so the gig from the arguments is set again after
        // recreation.
        loadChecklist()
    }

    /** Shows the checks of the gig this checklist was opened for. */
    fun loadChecklist() {
        // BundleCompat.getParcelable gives a type-checked lookup on all API levels. Missing
        // arguments or a missing extra leave gig null, and then nothing is set.
        val gig = arguments?.let { BundleCompat.getParcelable(it, "com.renlaro.app.extras.SURVEY", Gig::class.java) }
        if (gig != null) viewModel.gig.value = Event(gig)
    }
}
