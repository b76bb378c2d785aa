/*
 * Builds the gigs tab from a two-page pager and a tab row. A FragmentStateAdapter creates the page
 * fragments, and a TabLayoutMediator keeps the tab row in step with the pager and labels each tab.
 */
package app.features.gigs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.renlaro.app.R
import com.renlaro.app.databinding.FragmentGigsPageBinding
import sessions.ViewBindingProperty

/** The home screen's gigs tab: the user's active gigs and completed gigs, one page each. */
class GigsFragment : Fragment() {

    val binding by ViewBindingProperty(FragmentGigsPageBinding::class.java, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.gigsVp.adapter = object : FragmentStateAdapter(this) {
            // Fixed at two pages: position 0 is the active gigs page, and any other position is
            // the completed gigs page.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) ActiveGigsFragment() else CompletedGigsFragment.newInstance("")
        }
        // The mediator creates the tabs only once attach() is called; the label rule must match
        // the page order above.
        TabLayoutMediator(binding.gigsTl, binding.gigsVp) { tab, position ->
            tab.setText(if (position == 0) R.string.tab_active_gigs else R.string.tab_completed_gigs)
        }.attach()
    }
}
