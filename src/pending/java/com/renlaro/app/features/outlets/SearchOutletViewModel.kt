package com.renlaro.app.features.outlets

import android.content.Context
import androidx.databinding.PreferenceStore
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import base.BaseViewModel
import com.renlaro.app.core.data.model.request.SearchOutletRequest
import com.renlaro.app.core.data.model.response.Outlet
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import livedata.EventLiveData
import pagingsource.OutletsPagingSource
import app.flow.PaymentRepository
import app.outlets.search.SearchOutletProvider
import usecase.SearchOutletUseCase

@HiltViewModel
class SearchOutletViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val requestSource: SearchOutletUseCase,
    val dataRepository: PaymentRepository,
    val outletCache: SearchOutletProvider,
    val preferences: PreferenceStore,
) : BaseViewModel() {

    // The paging source most recently created by the pager.
    var pagingSource: OutletsPagingSource? = null

    private val mutableOutlets = EventLiveData<Outlet>()
    val outlets = mutableOutlets
    private val mutableSearchError = EventLiveData<String?>()
    val error = mutableSearchError
    private val mutableEmpty = EventLiveData<String?>()
    val empty = mutableEmpty

    var searchOutletRequest = SearchOutletRequest(currentPage = 0)

    val searchResults: Flow<PagingData<Outlet>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = {
            OutletsPagingSource(requestSource, searchOutletRequest).also { pagingSource = it }
        },
    ).flow.cachedIn(viewModelScope)
}
