/*
 * Backs the wallet screens: it exposes LiveData for balance, payouts, banks and payment info,
 * launches the bank and branch fetchers on viewModelScope, and provides a paged transactions flow.
 * checkSuspended loads the session and shows a toast when the user is suspended or the session
 * cannot be loaded.
 */
package com.renlaro.app.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import auth.AuthRepository
import app.renlaro.async.AuthState
import app.renlaro.async.fetchBankBranches
import app.renlaro.async.fetchCountryBanks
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
    val branchService: BranchService,
    private val authRepository: AuthRepository,
    val getTransactions: GetTransactionsUseCase,
    val bankService: BankService,
    private val branchObserver: BranchService

) : AuthState() {

    private val _balance = TrackedLiveData<Any?>()
    val balance = _balance

    private val _signUpDeposit = TrackedLiveData<Any?>()
    /**
     * currencyChanged is the same object as _signUpDeposit, exposed under a different name.
     */
    val currencyChanged = _signUpDeposit

    /**
     * _payouts is also exposed as transactionsFlowUpdate, so both names refer to one LiveData and
     * any value set reaches observers of both.
     */
    private val _payouts = TrackedLiveData<Any?>()
    val payouts = _payouts

    private val _availableBanks = TrackedLiveData<Any?>()
    val availableBanks = _availableBanks

    private val _paymentInfo = TrackedLiveData<Any?>()
    val paymentInfo = _paymentInfo

    // The branches of the bank picked on the connect-bank screen
    val bankBranches = TrackedLiveData<Any?>()

    // The fragment's names for the first commit's fetchers (app.renlaro.async)
    fun getPaymentProviderBanks(countryCode: String) = viewModelScope.launch { fetchCountryBanks(countryCode) }

    fun getBankBranches(bankId: String) = viewModelScope.launch { fetchBankBranches(bankId) }

    /** Fires after a withdrawal so the transactions list loads again (the wallet observes it as payouts). */
    val transactionsFlowUpdate = _payouts

    val transactionsFlow = PagingSupport.cache(
        FlowUtils.convert(
            PageLoader(SuspendFactory(SourceFactory(this, 14), null), null, PageConfig(1, 50)).flow
        ),
        viewModelScope
    )


    /**
     * A load error also returns true, so callers treat a failed check as suspended. A success with
     * a null user counts as not suspended and shows no toast.
     */
    suspend fun checkSuspended(): Boolean {

        // apply keeps the Boolean as the branch value and shows the toast as a side effect.
        val isSuspended: Boolean = when (val result = authRepository.api.loadSession()) {
            is SuccessResult -> (result.data?.data?.isSuspended() == true).apply {
                if (this) showToast(appContext.getString(R.string.suspension_info))
            }

            is ErrorResult -> true.apply { showToast(result.errorMessage) }

        }

        return isSuspended
    }

}
