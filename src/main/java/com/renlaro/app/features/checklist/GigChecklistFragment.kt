package com.renlaro.app.features.checklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.features.checklist.databinding.ViewChecklistBinding

/** The checklist a gig asks to be done before it starts: one row per event flag of the gig. */
class GigChecklistFragment : Fragment() {

    val viewModel: ChecklistViewModel by viewModels()

    // As Hilt's generated fragment base: the view model comes from the DI's factory of the activity.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    private var rows: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        rows = list
        return ScrollView(inflater.context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventFlags.observe(viewLifecycleOwner) { flags ->
            val list = rows ?: return@observe
            list.removeAllViews()
            for (flag in flags) {
                val row = ViewChecklistBinding.inflate(layoutInflater, list, true)
                row.checklistName.text = flag.label
                row.checklistDescription.text = flag.description
                row.checklistAction.isVisible = !flag.url.isNullOrEmpty()
            }
        }
        loadChecklist()
    }

    /** Loads the event flags of the gig this checklist was opened for. */
    fun loadChecklist() {
        val gig = arguments?.let { BundleCompat.getParcelable(it, "com.renlaro.app.extras.SURVEY", Gig::class.java) }
        if (gig != null) viewModel.getFlagSubmission(gig.gigId)
    }
}
