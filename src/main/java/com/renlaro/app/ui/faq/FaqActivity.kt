package com.renlaro.app.ui.faq

import melmemex.ActivityInjectionBase
import app.ui.adapter.FaqAdapter
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.base.BaseActivity
import com.renlaro.app.databinding.ActivityFaqBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.LoadStateDiffer
import statusbar.setStatusBar
import viewbinding.ViewBindingDelegate

@AndroidEntryPoint
class FaqActivity : ActivityInjectionBase(8) {

    val binding by ViewBindingDelegate(ActivityFaqBinding::class.java, this)
    val viewModel by viewModels<FaqViewModel>()

    /**
     * [FaqAdapter] used to present the Faq items in the list of this [FaqActivity].
     */
    val faqAdapter = FaqAdapter(FaqAdapter.DIFF_CALLBACK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.faqToolbar.setNavigationOnClickListener { finish() }
        // Back does the same as toolbar navigation: it finishes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Set the Adapter.
        binding.faqRv.adapter = faqAdapter.withLoadStateFooter(LoadStateDiffer(true))

        // Feed the Faq items into the adapter.
        lifecycleScope.launch {
            // collectLatest is needed because submitData suspends until the next PagingData
            // arrives; a newer emission cancels the older submission.
            viewModel.faqs.collectLatest { faqAdapter.submitData(it) }
        }

        // Update the Status Bar Color.
        setStatusBar(com.renlaro.app.R.color.lightPrimary, false)

        // Show the list once the source has finished loading.
        lifecycleScope.launch {
            // The list stays hidden while the first load runs and after a refresh error. Only a
            // finished refresh shows it, and the footer reports append states.
            faqAdapter.loadStateFlow.collectLatest { loadStates ->
                binding.faqRv.isVisible = loadStates.source.refresh is LoadState.NotLoading
            }
        }
    }
}
