/*
 * Lets the user search outlets page by page in the ambassador flow, pick one and hand it back to
 * the caller as an activity result. Text from the toolbar SearchView updates the view model's
 * request and refreshes the paging adapter. The adapter's load states drive the MultiStateView. A
 * picked outlet with incomplete details goes to the manage-shop screen; otherwise
 * ManageOutletsViewModel selects it, and its success observer either returns the outlet or sends
 * it back for a bill image. Completed paths end with RESULT_OK and the outlet under OUTLET_EXTRA.
 */
package com.renlaro.app.features.outlets

import com.kennyc.view.MultiStateView
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.Button
import com.renlaro.app.R
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlaro.app.core.data.model.response.Outlet
import com.renlaro.app.features.outlets.databinding.ActivityOutletSearchBinding
import com.renlaro.app.features.outlets.manageshops.ManageOutletsViewModel
import contract.ManageShopResultContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.LoadStateDiffer
import observer.ScreenLifecycleObserver
import outlets.OutletsAdapter
import query.SearchQueryListener
import search.SearchFilterUtils
import systembars.setStatusBarColor
import app.base.BaseActivity
import viewbinding.viewBinding

@AndroidEntryPoint
class SearchOutletActivity : BaseActivity() {

    val binding by viewBinding<ActivityOutletSearchBinding>()
    val viewModel by viewModels<SearchOutletViewModel>()
    val manageOutletsViewModel by viewModels<ManageOutletsViewModel>()

    /**
     * On a tap, an outlet missing its business name, address or province opens for editing first.
     * Any other outlet is selected through ManageOutletsViewModel, whose success observer decides
     * what happens next.
     */
    val outletsAdapter = OutletsAdapter({ outlet ->
        selectedOutlet = outlet
        if (outlet.businessName.isEmpty() || outlet.outletAddress.isEmpty() || outlet.province.isEmpty()) {
            newShopContract.launch(
                ManageShopRequest(
                    shouldEdit = true,
                    outlet = outlet,
                    flow = OutletFlow.AMBASSADOR,
                )
            )
        } else {
            manageOutletsViewModel.selectOutlet(outlet)
        }
    }, true)

    private val screenLifecycleObserver by lazy { ScreenLifecycleObserver() }
    val mediaFilePicker = media.MediaFilePicker(this)
    val translations by lazy { app.outlets.search.DefaultValueProvider() as com.google.mlkit.nl.translate.Translator }

    /**
     * Registered as a property, so it exists before the activity starts. Only an
     * EditOutletResponse ends the screen with the edited outlet, and any other response leaves the
     * search open.
     */
    private val newShopContract =
        registerForActivityResult(ManageShopResultContract()) { response ->
            if (response is EditOutletResponse) {
                setResult(RESULT_OK, Intent().putExtra(OUTLET_EXTRA, response.outlet))
                finish()
            }
        }

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    // What the generated injector of this screen would set: the DI's main dispatcher.
    override fun injectDependencies() {
        super.injectDependencies()
        if (!::mainDispatcher.isInitialized) mainDispatcher = compression.CompressionTarget.create()
    }

    /**
     * This is null until onCreate, and the query handler then falls back to the raw text.
     */
    private var searchManager: SearchFilterUtils? = null
    /**
     * Set by an adapter tap and by the view model's outlets event, and read when an outlet photo
     * address arrives.
     */
    var selectedOutlet: Outlet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The back arrow is tinted black and used as the collapse icon of the search view. If the
        // drawable is missing, the default icon stays.
        ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back)?.apply {
            setTint(ContextCompat.getColor(this@SearchOutletActivity, android.R.color.black))
        }?.let { binding.toolbar.collapseIcon = it }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        // The register button in the empty state opens the manage-shop screen to create a new
        // outlet, with no outlet passed.
        binding.outletsMsv.getView(MultiStateView.ViewState.EMPTY)
            ?.findViewById<Button>(R.id.btnRegisterNewShop)?.setOnClickListener {
                newShopContract.launch(
                    ManageShopRequest(
                        shouldEdit = false,
                        flow = OutletFlow.AMBASSADOR,
                        outlet = null,
                    )
                )
            }

        lifecycle.addObserver(screenLifecycleObserver)
        searchManager = SearchFilterUtils(this)

        binding.outletsRv.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = outletsAdapter.withLoadStateFooter(LoadStateDiffer(true))
        }

        setStatusBarColor(android.R.color.white, true)

        lifecycleScope.launch {
            // collectLatest drops the submission of an older PagingData when a newer one arrives.
            viewModel.searchResults.collectLatest(outletsAdapter::submitData)
        }
        lifecycleScope.launch {
            outletsAdapter.loadStateFlow.collect { loadState ->
                val loadStates = loadState.source
                // The first error is taken in this order: source prepend, append and refresh, then
                // mediator prepend, append and refresh. The result is null when there is none, and
                // its message is shown only when refresh is in error.
                val error = when {
                    loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
                    loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
                    loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                    loadState.mediator?.prepend is LoadState.Error -> {
                        loadState.mediator?.prepend as LoadState.Error
                    }

                    loadState.mediator?.append is LoadState.Error -> {
                        loadState.mediator?.append as LoadState.Error
                    }

                    loadState.mediator?.refresh is LoadState.Error -> {
                        loadState.mediator?.refresh as LoadState.Error
                    }

                    else -> {
                        null
                    }
                }

                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        // The full-screen loader shows only on an empty list, so a refresh over
                        // existing rows keeps them visible.
                        if (outletsAdapter.itemCount == 0) {
                            binding.outletsMsv.show(MultiStateView.ViewState.LOADING)
                        }
                    }

                    is LoadState.Error -> {
                        binding.outletsMsv.show(it = error?.error?.message)
                    }

                    else -> with(outletsAdapter) {
                        // When loading has finished without error, zero items shows the empty view
                        // and any items show the content.
                        when (itemCount) {
                            0 -> binding.outletsMsv.show(MultiStateView.ViewState.EMPTY)
                            else -> binding.outletsMsv.show()
                        }
                    }
                }
            }
        }

        viewModel.mutableError.observe(this@SearchOutletActivity) {
            if (it.isNotBlank()) {
                showSnackBar(binding.root, it)
            }
        }
        viewModel.mutableLoading.observe(this@SearchOutletActivity) {
            // This only switches to loading, and the load-state collector brings the content back.
            if (it) binding.outletsMsv.show(MultiStateView.ViewState.LOADING)
        }
        viewModel.error.observe(this@SearchOutletActivity) {
            if (!it.isNullOrEmpty()) {
                binding.outletsMsv.show(it = it)
            }
        }
        viewModel.outlets.observe(this@SearchOutletActivity) { outlet ->
            selectedOutlet = outlet
        }
        // The photo of the chosen outlet is uploaded: claim the outlet with it (app/outlets/search/ClaimOutletCoroutine).
        viewModel.outletImage.observe(this@SearchOutletActivity) { url ->
            val outlet = selectedOutlet ?: return@observe
            // The claim is skipped when no outlet is chosen or no user is stored.
            val user = app.data.preferences.SessionPrefs.getUser() ?: return@observe
            viewModel.viewModelScope.launch { app.outlets.search.ClaimOutletCoroutine(viewModel, outlet.id, user.id.toLong(), url).run() }
        }
        viewModel.empty.observe(this@SearchOutletActivity) {
            binding.outletsMsv.show(it = it)
        }

        manageOutletsViewModel.mutableError.observe(this@SearchOutletActivity) {
            if (it.isNotBlank()) {
                showSnackBar(binding.root, it)
            }
        }
        manageOutletsViewModel.mutableLoading.observe(this@SearchOutletActivity) {
            // Unlike the search view model, this view model's loading flag switches the view both
            // ways.
            if (it) binding.outletsMsv.show(MultiStateView.ViewState.LOADING) else binding.outletsMsv.show()
        }
        manageOutletsViewModel.success.observe(this@SearchOutletActivity) { outlet ->
            val replacedProof = outlet.billImage?.startsWith("/data/") == true
            val noImage = outlet.billImage.isNullOrEmpty()
            if (noImage || replacedProof) {
                newShopContract.launch(
                    ManageShopRequest(
                        shouldEdit = true,
                        flow = OutletFlow.AMBASSADOR,
                        outlet = outlet,
                    )
                )
            } else {
                val resultSuccess = Intent()
                resultSuccess.putExtra(OUTLET_EXTRA, outlet)
                setResult(RESULT_OK, resultSuccess)
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_outlet, menu)
        (menu.findItem(R.id.search).actionView as? SearchView)?.apply {
            queryHint = getString(R.string.hint_type_a_shop_name)
            isIconified = true
            setOnQueryTextListener(
                SearchQueryListener(
                    lifecycle,
                    mainDispatcher,
                ) {
                    // Blank or repeated text leaves the request unchanged but still refreshes the
                    // adapter. Only a changed query resets to page 1 and scrolls to the top.
                    val searchHasChanged = it.isNotBlank() && it != viewModel.searchOutletRequest.query
                    if (searchHasChanged) viewModel.searchOutletRequest.apply {
                        currentPage = 1
                        // The filtered text from searchManager is stored when it exists, and the
                        // raw text otherwise.
                        query = searchManager?.applyFilters(it) ?: it
                    }
                    outletsAdapter.refresh()
                    if (searchHasChanged) {
                        binding.outletsRv.scrollToPosition(0)
                    }
                },
            )
        }
        // Returning true makes the inflated menu visible.
        return true
    }
}
