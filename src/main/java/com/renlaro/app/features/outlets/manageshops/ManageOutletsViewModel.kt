package com.renlaro.app.features.outlets.manageshops

import app.outlet.data.OutletRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import base.BaseViewModel
import com.renlaro.app.core.data.model.request.SearchOutletRequest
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
