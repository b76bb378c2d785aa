/*
 * Requests the first page of transactions through the injected use case and reduces the response
 * to a single total balance. The base view model's loading state is shown while the request runs,
 * and the balance is returned directly to the suspending caller.
 */
package com.renlaro.app.features.shareablelifetime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renlaro.app.core.data.model.response.TransactionListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.data.preferences.SessionPrefs
import sessions.GetTransactionsUseCase
import viewmodel.BaseViewModel

@HiltViewModel
class ShareableLifetimeViewModel @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val appPreferences: SessionPrefs,
    private val transactionRepository: GetTransactionsUseCase
) : BaseViewModel() {

    private val mutableBalance  = MutableLiveData<Double>()
    val balance: LiveData<Double> = mutableBalance

    suspend fun fetchTotalBalance(): Double {
        showLoading()
        val result = transactionRepository(page = 1)
        // Null data, a null totalBalance and an ErrorResult all yield 0.0, so a caller cannot tell
        // a failed fetch from a real zero balance.
        val balance = when(result){
            is SuccessResult<TransactionListResponse?> -> result.data?.totalBalance ?: 0.0
            is ErrorResult -> 0.0
        }
        hideLoading()
        return balance
    }
}
