/*
 * Holds the wallet screen's UI state, checks whether the signed-in account is suspended, checks
 * withdrawal input and maps payout errors to messages for the user. Each event on the app event
 * bus triggers a fresh session load, and the suspension check shows an error through the base view
 * model. validateWithdrawal reads the cached user JSON from SessionPrefs and finds a matching
 * payment account. On failure it stores only an error message in the state. On success it stores
 * the amount, account name, gateway and a decimal-digit limit from remote config.
 */
package com.renlaro.app.modern.wallet

import android.content.Context
import androidx.lifecycle.viewModelScope
import base.BaseStateViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.core.data.model.response.User
import events.AppEventBus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.preferences.SessionPrefs
import app.remote.RemoteConfigAdapter
import auth.AuthRepository
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import wallet.BranchService
import payment.PaymentService
import walletui.WalletUiState

class WalletViewModel(
    val context: Context,
    @JvmField internal val appPreferences: SessionPrefs,
    appEventBus: AppEventBus,
    private val remoteConfig: RemoteConfigAdapter,
    val walletRepository: BranchService,
    private val profileRepository: AuthRepository,
    val transferRepository: PaymentService,
    val exchangeRepository: AuthRepository
) : BaseStateViewModel<WalletUiState>(WalletUiState(null, 0.0, 2, "", "", null)) {
    /**
     * Starts from the currency JSON stored under EXCHANGE_CURRENCY; when that key is absent, Gson
     * gets a null string and the flow starts as null.
     */
    val selectedCurrency = MutableStateFlow<ExchangeRateCurrency?>(
        Gson().fromJson(
            SessionPrefs.preferences.getString("EXCHANGE_CURRENCY", null),
            ExchangeRateCurrency::class.java
        )
    )
    private val currencyState = selectedCurrency.asStateFlow()

    val eventChannel = MutableSharedFlow<Unit>()
    private val events = eventChannel.asSharedFlow()

    /**
     * The function reference is bound to transferRepository.api on first access, not at
     * construction.
     */
    private val exchangeRates by lazy { transferRepository.api::getExchangeRate }

    init {
        // The boolean result is ignored here, so a bus event only has the side effect of possibly
        // showing an error.
        appEventBus.subscribe(viewModelScope) {
            checkAccountSuspension()
        }
    }

    // Returns true when an error was shown (suspended account or failed profile request).
    suspend fun checkAccountSuspension(): Boolean =
        profileRepository.api.loadSession().let { result ->
            when (result) {
                is SuccessResult -> {
                    // A missing response body or user counts as not suspended, because the
                    // safe-call chain yields null and null is not equal to true.
                    if
                            (
                            result.data?.data?.isSuspended() == true
                    ) {
                        showError(context.getString(R.string.error_account_suspended_contact_support))
                        true
                    } else {
                        false
                    }
                }
                is ErrorResult -> {
                    // Any failed session request is reported to the user and counts as an error,
                    // even when the account is not suspended.
                    showError(translate(result.errorMessage))
                    true
                }
            }
        }

    fun validateWithdrawal(
        withdrawalAmount: Double,
        accountName: String,
        defaultErrorMessage: Int,
        gatewayType: String
    ): Boolean {
        // A missing USER key gives a null user, which leads to the error branch below.
        val user = try {
            Gson().fromJson(
                SessionPrefs.preferences.getString("USER", null),
                User::class.java
            )
        } catch (e: JsonSyntaxException) {
            // Malformed user JSON is removed so that later reads do not hit the same parse failure
            // again.
            SessionPrefs.preferences.edit().remove("USER").apply()
            null
        }
        // Both fields must match. For example, accountName "Acme" with gatewayType "Bank" ignores
        // an "Acme" account whose transferType is "PayPal". The first match wins.
        val paymentType =
            (user?.paymentAccounts ?: emptyList()).firstOrNull { it.platformType == accountName && it.transferType == gatewayType }
        // A missing account and an unverified account give the same caller-supplied message, and
        // the withdrawal inputs already in the state are left unchanged.
        return if
                (
                paymentType == null || !paymentType.isVerified
        ) {
            setState(
                currentState.copy(
                    outputErrorMessage = context.getString(defaultErrorMessage)
                )
            )
            false
        } else {
            // The limit depends on the gateway. For example, "Mobile" reads the mobile money key,
            // and any unrecognised gateway falls back to the PayPal key. The long is narrowed with
            // toInt.
            val allowedDecimalDigits =
                when (gatewayType) {
                    "Bank" -> remoteConfig.getCachedLong(
                        "max_decimal_digits_for_bank_withdrawal_amount"
                    )

                    "PayPal" -> remoteConfig.getCachedLong(
                        "max_decimal_digits_for_paypal_withdrawal_amount"
                    )

                    "Mobile" -> remoteConfig.getCachedLong(
                        "max_decimal_digits_for_mobile_money_withdrawal_amount"
                    )

                    else -> remoteConfig.getCachedLong(
                        "max_decimal_digits_for_paypal_withdrawal_amount"
                    )
                }.toInt()

            // Only the input fields are replaced. Other state fields, including an earlier
            // outputErrorMessage, are carried over by copy.
            setState(
                currentState.copy(
                    inputWithdrawAmount = withdrawalAmount,
                    inputMaxDecimalDigits = allowedDecimalDigits,
                    inputAccountName = accountName,
                    inputGatewayType = gatewayType
                )
            )
            true
        }
    }

    suspend fun showPayoutError(error: String?) {
        val message =
            if (error == "api_messages.error.FAILED_TO_SEND_PAYOUT") {
                context.getString(R.string.error_unable_to_process_transfer_try_later)
            } else {
                translate(error)
            }
        showError(message)
    }
}
