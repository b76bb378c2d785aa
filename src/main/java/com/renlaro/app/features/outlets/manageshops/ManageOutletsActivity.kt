/*
 * Shows the user's outlets in a pull-to-refresh list and reacts to the view model's loading,
 * error, outlet and survey LiveData. onCreate wires the toolbar, search button, menu and refresh
 * handlers and registers the observers, and onResume triggers a refresh every time the screen
 * resumes.
 */
package com.renlaro.app.features.outlets.manageshops

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.renlaro.app.features.outlets.databinding.ActivityManageOutletsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import outlets.IgnoreOutletFunction
import outlets.ManageOutletsCallback
import outlets.ManageOutletsMenuHandler
import outlets.ManageOutletsProvider
import outlets.OutletsAdapter
import outlets.OutletsToolbarClickListener
import viewbinding.viewBinding

/** Manage my outlets (OPEN_MANAGE_OUTLETS): the outlets pending verification, claiming another, the new-outlet survey. */
@AndroidEntryPoint
class ManageOutletsActivity : BaseActivity() {

    val binding by viewBinding<ActivityManageOutletsBinding>()

    /**
     * Each producer is cast to ViewModelStore, factory or CreationExtras, so ManageOutletsProvider
     * must return that type for the given index, or the cast throws.
     */
    val viewModel: ManageOutletsViewModel by ViewModelLazy(
        ManageOutletsViewModel::class,
        { ManageOutletsProvider(this, 1)() as ViewModelStore },
        { ManageOutletsProvider(this, 0)() as ViewModelProvider.Factory },
        { ManageOutletsProvider(this, 2)() as CreationExtras },
    )

    val outletsAdapter = OutletsAdapter(IgnoreOutletFunction, true)

    val lazyHolder = lazy { outlets.EmptyStateProvider() as com.google.mlkit.nl.translate.Translator }

    lateinit var mainDispatcher: CoroutineDispatcher

    var hasFetchedOutlets = false

    override fun injectDependencies() {
        super.injectDependencies()
        // Only set when injection left it unset, so an injected dispatcher is kept.
        if (!::mainDispatcher.isInitialized) mainDispatcher = compression.CompressionTarget.create()
    }

    fun f(): Any = defaultViewModelProviderFactory

    fun i(): Any = viewModelStore

    fun g(): Any = defaultViewModelCreationExtras

    fun showLoading() = showLoadingDialog()

    fun hideLoading() = dismissLoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(OutletsToolbarClickListener(this, 0))
        binding.searchOutletBtn.setOnClickListener(OutletsToolbarClickListener(this, 1))
        val handler = ManageOutletsMenuHandler(this)
        binding.toolbar.setOnMenuItemClickListener(handler)
        // One handler serves both the toolbar menu and swipe-to-refresh.
        binding.swipeRefreshLayout.setOnRefreshListener(handler)
        binding.outletsRv.layoutManager = LinearLayoutManager(this)
        binding.outletsRv.adapter = outletsAdapter

        // These observers use this activity as lifecycle owner, so they receive updates only while
        // it is started and are removed when it is destroyed.
        viewModel.mutableLoading.observe(this, ManageOutletsCallback(this, 0)::invoke)
        viewModel.mutableError.observe(this, ManageOutletsCallback(this, 1)::invoke)
        viewModel.outlets.observe(this, ManageOutletsCallback(this, 2)::invoke)
        viewModel.survey.observe(this, ManageOutletsCallback(this, 3)::invoke)
    }

    override fun onResume() {
        super.onResume()
        // A new handler is made here rather than reusing the one from onCreate; since onResume
        // follows onCreate, this refresh also loads the list the first time the screen is shown.
        ManageOutletsMenuHandler(this).onRefresh()
    }
}
