/*
 * Builds the home tab from a view binding. The leaderboard button gets a click router. A
 * horizontal banner list is fed from the activity-scoped gig view model's paging flow, narrowed to
 * gigs whose survey task is snap and score. A tapped banner opens the survey detail screen through
 * an action intent limited to this app's package, with the gig as an extra. The banner collection
 * is tied to the view's lifecycle, so it stops when the view is destroyed.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicks.ClickRouter
import app.ui.adapter.BannerAdapter
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.databinding.FragmentHomeBinding
import com.renlaro.app.viewmodel.GigViewModel
import kotlinx.coroutines.launch
import sessions.ViewBindingProperty

/** The home screen's home tab: banners of the Snap & Score gigs and the way to the leaderboard. */
class HomeFragment : Fragment() {

    val binding by ViewBindingProperty(FragmentHomeBinding::class.java, this)

    /**
     * Scoped to the host activity, so other fragments of that activity share the same gig view
     * model and its paging flow.
     */
    private val gigViewModel: GigViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.leaderboardBtn.setOnClickListener(ClickRouter(this, 16))

        val bannerAdapter = BannerAdapter { gig -> openGig(gig) }
        binding.homeBannerRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.homeBannerRv.adapter = bannerAdapter

        // Runs in the view lifecycle scope. Each new PagingData emitted by the flow replaces what
        // the adapter shows, and collection ends when the view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            gigViewModel.pagingFlow.collect { pagingData ->
                val banners = (pagingData as PagingData<Any>).filter { (it as Gig).surveyTask.isSnapAndScore() }
                // The filter is applied to each page as it loads, so the banner list only ever
                // holds the snap-and-score gigs of the pages loaded so far.
                bannerAdapter.submitData(banners)
            }
        }
    }

    private fun openGig(gig: Gig) {
        // setPackage keeps this action intent from resolving to another app's activity.
        val intent = Intent("com.renlaro.app.actions.OPEN_SURVEY_DETAIL").setPackage(requireContext().packageName)
        intent.putExtras(bundleOf("com.renlaro.app.extras.SURVEY" to gig))
        startActivity(intent)
    }
}
