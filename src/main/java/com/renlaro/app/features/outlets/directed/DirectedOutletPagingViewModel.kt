/*
 * Builds one cached paging flow of nearby outlets, each mapped to a display form, for the gig that
 * must be set first.
 */
package com.renlaro.app.features.outlets.directed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.map.DisplayOutlet
import app.map.toDisplayOutlet
import app.sdk.core.GetNearbyOutletsUseCase
import com.renlaro.app.core.data.model.request.GetNearbyOutletsRequest
import com.renlaro.app.core.data.model.response.Gig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import paging.NearbyOutletPagingSource

/** Pages the outlets near the user for the directed gig [gig] (list and map screens). */
class DirectedOutletPagingViewModel(
    val context: Context,
    val outletRepository: GetNearbyOutletsUseCase,
) : ViewModel() {

    var pageSize: Int = 20
    var cachedPage: Int = 20
    var outletCategoryId: String? = null

    /**
     * Must be set, directly or through survey, before the paging flow is collected, since the
     * source factory reads it; otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var gig: Gig

    /** The map screen's name for [gig]. */
    var survey: Gig
        get() = gig
        set(value) {
            gig = value
        }

    /**
     * Built once on first access: pageSize is read then for the config, while the source factory
     * reads gig, pageSize and outletCategoryId again each time paging creates a new source, such
     * as on refresh.
     */
    val pagingFlow: Flow<PagingData<DisplayOutlet>> by lazy {
        // A gig with no recurringRunId is sent as -1; cachedIn shares the mapped pages between
        // collectors for as long as viewModelScope lives.
        Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            pagingSourceFactory = {
                NearbyOutletPagingSource(
                    context,
                    GetNearbyOutletsRequest(pageSize, 0, gig.gigId.toLong(), gig.recurringRunId ?: -1L),
                    outletRepository,
                    outletCategoryId
                )
            }
        ).flow.map { page -> page.map { it.toDisplayOutlet(context) } }.cachedIn(viewModelScope)
    }
}
