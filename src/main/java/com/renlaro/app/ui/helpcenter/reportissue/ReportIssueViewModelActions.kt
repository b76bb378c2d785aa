/*
 * Sends the title and description through the outlet repository's API service and turns the raw
 * response into a result with ResponseMapper, wrapped in the loading indicator.
 */
package com.renlaro.app.ui.helpcenter.reportissue

import androidx.lifecycle.viewModelScope
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.outlet.data.OutletRepository
import app.outlet.data.ResponseMapper
import kotlinx.coroutines.launch

// Reports the issue to the server; status gets true once it is accepted.
fun ReportIssueViewModel.onSubmit(title: String, description: String) {
    viewModelScope.launch {
        showLoading()
        // The repository must be an OutletRepository, because its context and API service feed the
        // mapper and the call.
        val outlets = repository.repository as OutletRepository
        when (val result = ResponseMapper.toResult(outlets.context, outlets.apiService.reportIssue(title, description))) {
            is SuccessResult -> mutableStatus.postValue(true)
            is ErrorResult -> showError(result.errorMessage.orEmpty())
        }
        // Runs after either result, so the loading state ends on success and on error.
        hideLoading()
    }
}
