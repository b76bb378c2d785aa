package com.renlaro.app.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import auth.AuthRepository
import app.renlaro.async.AuthState
import com.renlaro.app.R
import app.remote.RemoteConfigAdapter
import factories.SourceFactory
import flows.FlowUtils
import app.gig.TrackedLiveData
import paging.PageConfig
import paging.PageLoader
import paging.PagingSupport
import paging.SuspendFactory
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import sessions.GetTransactionsUseCase
import wallet.BankService
import wallet.BranchService
import wallet.TrackingHelper

class TransactionViewModel(

    val appContext: Context,
    val config: RemoteConfigAdapter,
    val exchangeRepository: TrackingHelper,
    private val branchService: BranchService,
    private val authRepository: AuthRepository,
    val getTransactions: GetTransactionsUseCase,
    private val bankService: BankService,
    private val branchObserver: BranchService

) : AuthState() {

    private val _balance = TrackedLiveData<Any?>()
    val balance = _balance

    private val _signUpDeposit = TrackedLiveData<Any?>()
    val currencyChanged = _signUpDeposit

    private val _payouts = TrackedLiveData<Any?>()
    val payouts = _payouts

    private val _availableBanks = TrackedLiveData<Any?>()
    val availableBanks = _availableBanks

    private val _paymentInfo = TrackedLiveData<Any?>()
    val paymentInfo = _paymentInfo

    // The branches of the bank picked on the connect-bank screen
    val bankBranches = TrackedLiveData<Any?>()

    // The banks of [countryCode] the payment provider pays out to (availableBanks)
    fun getPaymentProviderBanks(countryCode: String) {
        viewModelScope.launch {
            showLoading()
            when (val result = bankService.api.getBanks(countryCode)) {
                is SuccessResult -> _availableBanks.j(result.data?.data.orEmpty())
                is ErrorResult -> showError(result.errorMessage.orEmpty())
            }
            hideLoading()
        }
    }

    fun getBankBranches(bankId: String) {
        viewModelScope.launch {
            showLoading()
            when (val result = branchService.api.getBankBranches(bankId)) {
                is SuccessResult -> bankBranches.j(result.data?.data.orEmpty())
                is ErrorResult -> showError(result.errorMessage.orEmpty())
            }
            hideLoading()
        }
    }

    /** Fires after a withdrawal so the transactions list loads again (the wallet observes it as payouts). */
    val transactionsFlowUpdate = _payouts

    val transactionsFlow = PagingSupport.cache(
        FlowUtils.convert(
            PageLoader(SuspendFactory(SourceFactory(this, 14), null), null, PageConfig(1, 50)).flow
        ),
        viewModelScope
    )


    suspend fun checkSuspended(): Boolean {

        val isSuspended: Boolean = when (val result = authRepository.api.loadSession()) {
            is SuccessResult -> (result.data?.data?.isSuspended() == true).apply {
                if (this) showToast(appContext.getString(R.string.suspension_info))
            }

            is ErrorResult -> true.apply { showToast(result.errorMessage) }

        }

        return isSuspended
    }

}
