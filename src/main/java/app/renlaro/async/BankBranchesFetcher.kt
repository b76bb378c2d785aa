/*
 * Requests the branches for a bank code, posts them to bankBranches, and posts an empty list when
 * the request reports an error, all between showLoading and hideLoading.
 */
package app.renlaro.async

import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.response.BankBranchesResponse
import com.renlaro.app.viewmodel.TransactionViewModel
import timber.log.Timber

suspend fun TransactionViewModel.fetchBankBranches(code: String?) {
    showLoading()

    // A null code throws here, before hideLoading runs, so the loading indicator stays shown.
    val result: Result<BankBranchesResponse> = branchService.api.getBankBranches(code!!)
    val branchesStash = bankBranches
    if (result is SuccessResult) {
        val responseSuccess = result.data!!
        branchesStash.postValue(responseSuccess.data)
    }
    if (result is ErrorResult) {
        val (errorMessage) = result
        Timber.d("Get bank branches error: $errorMessage")
        branchesStash.postValue(emptyList<Any?>())
    }

    hideLoading()
}
