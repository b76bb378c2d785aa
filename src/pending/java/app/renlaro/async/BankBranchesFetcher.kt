package app.renlaro.async

import app.data.result.ErrorResult
import result.Result
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.response.BankBranchesResponse
import com.renlaro.app.viewmodel.TransactionViewModel
import timber.log.Timber

suspend fun TransactionViewModel.fetchBankBranches(code: String?) {
    showLoading()

    val result: Result<BankBranchesResponse> = bankRepository.api.getBranches(code)
    val branchesStash = branchesLiveData
    if (result is SuccessResult) {
        val responseSuccess = result.data!!
        branchesStash.postValue(responseSuccess.data)
    }
    if (result is ErrorResult) {
        val (errorMessage) = result
        Timber.d("Get bank branches error: $errorMessage")
        branchesStash.postValue(emptyList())
    }

    hideLoading()
}
