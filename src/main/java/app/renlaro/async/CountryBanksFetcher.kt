/*
 * Requests the banks of a country and posts them to availableBanks; on an error result it logs the
 * message and posts an empty list, so observers see no banks rather than the previously posted
 * ones.
 */
package app.renlaro.async

import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.response.CountryBanksResponse
import com.renlaro.app.viewmodel.TransactionViewModel
import timber.log.Timber

suspend fun TransactionViewModel.fetchCountryBanks(countryCode: String?) {
    showLoading()

    // A null countryCode throws here and skips hideLoading.
    val result: Result<CountryBanksResponse> = bankService.api.getBanks(countryCode!!)
    val banksStash = availableBanks
    if (result is SuccessResult) {
        val responseSuccess = result.data!!
        banksStash.postValue(responseSuccess.data)
    }
    if (result is ErrorResult) {
        val (errorMessage) = result
        Timber.d("Get country banks error: $errorMessage")
        banksStash.postValue(emptyList<Any?>())
    }

    hideLoading()
}
