package com.renlaro.app.features.outlets.manageshops

import app.outlet.data.OutletRepository
import androidx.lifecycle.F
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import base.BaseViewModel
import com.renlaro.app.core.data.model.request.SearchOutletRequest
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Outlet
import domain.SearchOutletUseCase
import kotlinx.coroutines.launch
import repository.GigRepository
import repository.TaskRepository
import usecase.ItemUseCase

/** Selecting an outlet on the outlet search screen: the outlet is re-read from the backend and handed back in [success]. */
class ManageOutletsViewModel(
    val itemUseCase: ItemUseCase,
    val searchOutletUseCase: SearchOutletUseCase,
    val gigRepository: GigRepository,
    val taskRepository: TaskRepository,
) : BaseViewModel() {

    /** The outlet repository a manage-outlets call goes through (the DI builds both use cases on it). */
    class OutletsSource(val repository: OutletRepository)

    val myOutletsUseCase = OutletsSource(itemUseCase.repository as OutletRepository)
    val newOutletSurveyUseCase = OutletsSource(searchOutletUseCase.repository as OutletRepository)

    /** The user's outlets: the backend's pending shops, then those kept on the device. */
    val outlets = F<List<Outlet>>()

    private val mutableSurvey = MutableLiveData<Gig>()
    val survey: LiveData<Gig> = mutableSurvey

    // No outlet is kept on the device in this tree.
    fun getLocalOutlets(): List<Outlet> = emptyList()

    /** Loads the gig [gigId] (the new-outlet survey) and hands it to [survey]. */
    fun openSurvey(gigId: Int) {
        viewModelScope.launch {
            when (val result = gigRepository.api.fetchSurvey(gigId.toLong())) {
                is SuccessResult -> result.data?.data?.let { mutableSurvey.value = it }
                is ErrorResult -> showError(result.errorMessage)
            }
            stopLoading()
        }
    }

    private val mutableSuccess = MutableLiveData<Outlet>()
    val success: LiveData<Outlet> = mutableSuccess

    fun selectOutlet(outlet: Outlet) {
        viewModelScope.launch {
            startLoading()
            val request = SearchOutletRequest(outletName = outlet.outletName, skip = 0)
            when (val result = (searchOutletUseCase.repository as OutletRepository).searchOutlets(request)) {
                is SuccessResult -> mutableSuccess.value =
                    result.data?.data?.items?.firstOrNull { it.id == outlet.id } ?: outlet

                is ErrorResult -> showError(result.errorMessage)
            }
            stopLoading()
        }
    }
}
