/*
 * Shows the skill picker screen, colours the status bar and sends typed input to
 * SkillListViewModel as a skill type. Its three LiveData outputs (selected skill, input hint and
 * send-enabled) are handled by ElaObserver instances with kinds 0, 1 and 2.
 */
package app.chatbot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import sessions.ViewBindingProperty as FragmentViewBindingDelegate
import com.renlaro.app.features.chatbot.databinding.FragmentElaBinding
import com.renlaro.app.features.chatbot.skills.SkillListViewModel
import io.sentry.j1_2
import com.renlaro.app.R
import utils.ColorUtils.applyStatusBar as setWindowFlags

class ElaFragment : BaseElaFragment(1) {
    /**
     * ElaProvider kinds 0, 1 and 2 supply the activity's store, creation extras and factory, so
     * this view model is shared with the activity and outlives the fragment.
     */
    private val viewModel: SkillListViewModel by createViewModelLazy(
        SkillListViewModel::class,
        storeProducer = ElaProvider(this, 0),
        extrasProducer = ElaProvider(this, 1),
        factoryProducer = ElaProvider(this, 2),
    )
    lateinit var analytics: j1_2
    val binding by FragmentViewBindingDelegate(FragmentElaBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        analytics.R()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // activity is null when the fragment is detached, and then the status bar is left as it
        // is.
        activity?.run {
            setWindowFlags(
                this,
                R.color.ela_status_bar,
                true,
            )
        }
        // Each submitted input goes to selectSkill as a skill type string, and the lambda returns
        // true.
        binding.messageInput.setInputListener {
            viewModel.selectSkill(it.toString())
            true
        }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not doubled when the view is created again.
        viewModel.selectedSkill.observe(
            viewLifecycleOwner,
            Observer(ElaObserver(this, 0)),
        )
        viewModel.messageHint.observe(
            viewLifecycleOwner,
            Observer(ElaObserver(this, 1)),
        )
        viewModel.sendEnabled.observe(
            viewLifecycleOwner,
            Observer(ElaObserver(this, 2)),
        )
    }
}
