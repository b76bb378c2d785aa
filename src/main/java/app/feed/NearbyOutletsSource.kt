/*
 * Loads nearby outlets page by page from the outlet repository and turns each one into a
 * DisplayOutlet with a localized distance label. The key is an offset, the number of outlets
 * already loaded. It is sent as skip on a copy of the base request, whose take sets the page size.
 * An optional total count stops paging once the offset reaches it.
 */
package app.feed

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.map.DisplayOutlet
import app.outlet.data.OutletRepository
import app.sdk.core.GetNearbyOutletsUseCase
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.GetNearbyOutletsRequest

/**
 * totalCount may be null, and then only a page shorter than take ends paging.
 */
class NearbyOutletsSource(
    private val context: Context,
    private val request: GetNearbyOutletsRequest,
    private val getNearbyOutletsUseCase: GetNearbyOutletsUseCase,
    private val totalCount: Int?,
) : PagingSource<Int, DisplayOutlet>() {
    
    override fun getRefreshKey(state: PagingState<Int, DisplayOutlet>): Int? = null
    
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DisplayOutlet> {
        // The first load has no key, so it starts at offset 0.
        val page = params.key ?: 0
        val pageRequest = request.copy(skip = page)
        
        // The use case's repository is cast to OutletRepository, and any other implementation
        // throws ClassCastException here.
        return when (val result = (getNearbyOutletsUseCase.repository as OutletRepository).getNearbyOutlets(pageRequest)) {
            is SuccessResult -> {
                val response = result.data!!
                // photo is the first entry of the metadata photo list, or null when metadata or
                // the list is missing or the list is empty.
                val displayOutlets = response.data.items.map { outlet ->
                    DisplayOutlet(
                        id = outlet.id,
                        lng = outlet.lng,
                        lat = outlet.lat,
                        address = outlet.address,
                        outletName = outlet.outletName,
                        outletType = outlet.outletType,
                        photo = outlet.metadata?.photos?.firstOrNull(),
                        distance = outlet.distance,
                        distanceText = if (outlet.distance < 1000.0) {
                            // Distances below 1000 are shown in meters, so 850.0 is formatted with
                            // distanceFormat into the meters string.
                            context.getString(
                                R.string.map_outlet_distance_meters,
                                DisplayOutlet.distanceFormat.format(outlet.distance)
                            )
                        } else {
                            // From 1000 upward the value is divided by 1000, so 2500.0 becomes 2.5
                            // before it goes into the kilometers string.
                            context.getString(
                                R.string.map_outlet_distance_kilometers,
                                DisplayOutlet.distanceFormat.format(outlet.distance / 1000)
                            )
                        }
                    )
                }
                
                // With take 20 and totalCount 45: offset 0 returns 20, giving next 20; offset 20
                // returns 20, giving 40; offset 40 returns 5, fewer than take, giving null. With
                // totalCount 40, the second page already gives 20 + 20 >= 40, which stops paging.
                val nextKey = if (response.data.items.isNotEmpty() && response.data.items.size >= request.take) {
                    // Check if we've reached the total count
                    if (totalCount != null && response.data.items.size + page >= totalCount) {
                        null
                    } else {
                        page + response.data.items.size
                    }
                } else {
                    null
                }
                
                LoadResult.Page(
                    data = displayOutlets,
                    prevKey = null,
                    nextKey = nextKey
                )
            }
            
            is ErrorResult -> {
                LoadResult.Error(
                    RuntimeException(result.errorMessage)
                )
            }
            
            else -> {
                // Any other result kind becomes a generic error.
                LoadResult.Error(
                    RuntimeException("Failed to load nearby outlets")
                )
            }
        }
    }
}
