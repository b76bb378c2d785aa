package com.renlaro.app.ui.gig.detail

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.data.result.UiResult
import app.outlet.data.OutletRepository
import com.renlaro.app.core.data.model.request.GetMappedOutletsRequest
import com.renlaro.app.core.data.model.request.LatLngPoint
import com.renlaro.app.core.data.model.response.Gig

/**
 * Loads the outlets already mapped for an outlet-mapping [gig] (the whole map; the visible region narrows them later)
 * into [MappedOutletsViewModel.outlets]; a failure goes to [MappedOutletsViewModel.errorEvent].
 */
suspend fun MappedOutletsViewModel.loadMappedOutlets(gig: Gig?) {
    if (gig == null || !gig.surveyTask.isOutletMapping()) return

    val request = GetMappedOutletsRequest(
        surveyId = gig.gigId.toLong(),
        topLeftPoint = LatLngPoint(90.0, -180.0),
        topRightPoint = LatLngPoint(90.0, 180.0),
        bottomLeftPoint = LatLngPoint(-90.0, -180.0),
        bottomRightPoint = LatLngPoint(-90.0, 180.0),
    )
    when (val result = (repository.repository as OutletRepository).getMappedOutlets(request)) {
        is SuccessResult -> mutableOutlets.postValue(result.data!!.data.outlets)
        is ErrorResult -> errorEvent.postValue(UiResult(null, result.errorMessage.orEmpty()))
    }
}
