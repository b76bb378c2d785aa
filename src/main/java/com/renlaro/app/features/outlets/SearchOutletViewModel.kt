package com.renlaro.app.features.outlets

import android.content.Context
import androidx.databinding.u_2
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
import java.io.File
import livedata.SingleLiveEvent
import app.feed.SearchOutletPagingSource
import repository.WalletRepository
import repository.ProfileRepository
import domain.SearchOutletUseCase

@HiltViewModel
class SearchOutletViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val requestSource: SearchOutletUseCase,
    val dataRepository: WalletRepository,
    val outletCache: ProfileRepository,
    val preferences: u_2,
) : BaseViewModel() {

    // The paging source most recently created by the pager.
    var pagingSource: SearchOutletPagingSource? = null

    /**
     * Each event is delivered once, so an observer coming back after a configuration change does
     * not receive it again.
     */
    private val mutableOutlets = SingleLiveEvent<Outlet>()
    val outlets = mutableOutlets
    private val mutableSearchError = SingleLiveEvent<String?>()
    val error = mutableSearchError
    private val mutableEmpty = SingleLiveEvent<String?>()
    val empty = mutableEmpty

    /**
     * Every new paging source receives this same object, so changing its fields and then
     * invalidating the source makes the next load use the new query.
     */
    var searchOutletRequest = SearchOutletRequest(skip = 0)

    /**
     * Pages hold 20 items with no placeholders. cachedIn keeps the loaded pages for as long as
     * viewModelScope lives, so the list survives activity recreation. Each invalidation calls the
     * factory again and records the new source in pagingSource.
     */
    val searchResults: Flow<PagingData<Outlet>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = {
            SearchOutletPagingSource(searchOutletRequest, requestSource).also { pagingSource = it }
        },
    ).flow.cachedIn(viewModelScope)

    private val mutableOutletImage = SingleLiveEvent<String>()
    /** The address of the outlet photo uploaded last. */
    val outletImage = mutableOutletImage

    /** The id of the outlet whose claim (request for verification) the server took. */
    val claimSuccess = androidx.lifecycle.MutableLiveData<Long>()

    /** Asked by the claim dialog's take-photo button (app/outlets/search/DialogClickListener). */
    val takePhotoEvent = SingleLiveEvent<Unit>()

    /** Uploads the outlet photo [file] (resized and compressed) to a pre-signed address and posts that address on [outletImage]. */
    suspend fun uploadOutletImage(file: File) = app.outlets.search.UploadOutletPhotoCoroutine(this, file).run()
}
