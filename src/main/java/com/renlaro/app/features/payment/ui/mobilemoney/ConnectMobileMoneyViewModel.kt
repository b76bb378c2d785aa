/*
 * Keeps the mobile money form in one Compose state, built by initialState from the bundled country
 * list and the stored user, and each handler replaces it with a modified copy. Picking a country
 * fills in its operator and currency. submitForm checks three fields, builds the account number
 * from the country's phone code and the typed number, creates the account, then reloads and saves
 * the session profile. setupResultCollectorsProfile with savePhoneNumber offers the same
 * create-and-reload through callbacks, tracking its loading flag in FormSubmitState.
 */
package com.renlaro.app.features.payment.ui.mobilemoney

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.MobileMoneyOperator
import app.data.result.SuccessResult
import app.faq.flows.BaseEvents
import app.mobilemoney.ConnectMobileMoneyUiState
import app.payout.mobileMoneyCountries
import app.renlaro.async.AuthState
import auth.AuthRepository
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.PaymentAccountRequest
import com.renlaro.app.core.data.model.response.Country
import com.renlaro.app.core.data.model.response.MobileMoney
import com.renlaro.app.core.data.model.response.PaymentAccountMetadata
import com.renlaro.app.features.payment.ui.FormSubmitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import payment.PayPalAccountRepository
import utils.MessageUtils

// Connects the user's mobile money account (Flutterwave mobile money): the supported countries and their operators,
// the form and its checks, and the new payment account saved on the user's profile.
class ConnectMobileMoneyViewModel(
    val context: Context,
    val paymentRepository: PayPalAccountRepository,
    val repository: AuthRepository
) : AuthState() {

    /**
     * initialState runs during construction, so the stored user at that moment decides the first
     * country and the prefilled name.
     */
    private val uiState = mutableStateOf(initialState())

    val state: ConnectMobileMoneyUiState
        get() = uiState.value

    // The payment account was created.
    val _event = MutableSharedFlow<Unit>()
    /**
     * There is no replay, so only a collector that is active at emit time receives the signal.
     */
    val events = _event.asSharedFlow()

    // The profile with the new account was stored: the screen can close.
    val mutableErrors = MutableSharedFlow<Unit>()
    val errors = mutableErrors.asSharedFlow()

    fun setState(state: ConnectMobileMoneyUiState) {
        uiState.value = state
    }

    fun updatePhoneCountryCode(country: Country) {
        // Matches by country code, ignoring case. The picked country is kept even with no match;
        // info and operator then become null and currency becomes "". The typed phone number and
        // name stay.
        val info = state.countries.firstOrNull { it.countryCode.equals(country.code, ignoreCase = true) }
        setState(
            state.copy(
                selectedCountry = country,
                countryMobileMoneyInfo = info,
                selectedMobileOperator = info?.mobileMoneyOperators?.firstOrNull(),
                currency = info?.currency ?: "",
                mobileOperatorError = null
            )
        )
    }

    fun updatePhoneNumber(phoneNumber: String) {
        setState(state.copy(phoneNumber = phoneNumber, phoneNumberError = null))
    }

    fun onMobileOperatorSelected(operator: MobileMoneyOperator) {
        setState(state.copy(selectedMobileOperator = operator, mobileOperatorError = null))
    }

    fun updateBeneficiaryName(name: String) {
        setState(state.copy(beneficiaryName = name, beneficiaryNameError = null))
    }

    // Checks the form; a valid form becomes a mobile money payment account, and the profile holding it is stored.
    fun submitForm() {
        // All three errors are recomputed together with isBlank, so fields that were fixed lose
        // their old error. For example, a blank name with a number and operator set leaves only
        // beneficiaryNameError.
        val required = context.getString(R.string.field_required)
        val checked = state.copy(
            phoneNumberError = if (state.phoneNumber.isBlank()) required else null,
            mobileOperatorError = if (state.selectedMobileOperator == null) required else null,
            beneficiaryNameError = if (state.beneficiaryName.isBlank()) required else null
        )
        setState(checked)
        if (checked.phoneNumberError != null || checked.mobileOperatorError != null || checked.beneficiaryNameError != null) {
            return
        }
        val info = checked.countryMobileMoneyInfo
        // accountNumber is the phone code digits, without "+", followed by the trimmed number, so
        // 233 and " 241234567 " give "233241234567". With no country info it is the trimmed number
        // alone.
        val request = PaymentAccountRequest(
            "Flutterwave",
            "Mobile",
            PaymentAccountMetadata(
                accountNumber = (info?.phoneCode?.toString() ?: "") + checked.phoneNumber.trim(),
                countryCode = info?.countryCode,
                currency = checked.currency,
                mobileOperator = checked.selectedMobileOperator?.code,
                accountName = checked.beneficiaryName
            )
        )
        viewModelScope.launch {
            showLoading()
            // On success _event fires, then the profile is reloaded and saved before mutableErrors
            // fires. Failures show the server's message, or the default one when there is none.
            when (val result = paymentRepository.api.createPaymentAccount(request)) {
                is SuccessResult -> {
                    _event.emit(Unit)
                    when (val profile = repository.api.loadSession()) {
                        is SuccessResult -> {
                            SessionPrefs.saveUser(profile.data?.data)
                            mutableErrors.emit(Unit)
                        }
                        is ErrorResult -> showError(profile.errorMessage ?: context.getString(R.string.default_error_message))
                    }
                }
                is ErrorResult -> showError(result.errorMessage ?: context.getString(R.string.default_error_message))
            }
            hideLoading()
        }
    }

    // The countries with mobile money; the user's own country (by phone code) is chosen first when it has it.
    private fun initialState(): ConnectMobileMoneyUiState {
        val list: List<MobileMoney> = mobileMoneyCountries
        val displayCountries = list.map { Country(it.countryCode, "+" + it.phoneCode, it.countryName, 0) }
        val user = SessionPrefs.getUser()
        // The user's country is used only when a mobile number is on file and the code is longer
        // than one character. Its first character is dropped, so "+233" matches phoneCode 233.
        // Otherwise the first listed country is taken, and an empty list leaves info null.
        val userInfo = user?.countryCode?.takeIf { !user.mobileNumber.isNullOrEmpty() && it.length > 1 }
            ?.let { code -> list.firstOrNull { it.phoneCode.toString() == code.substring(1) } }
        val info = userInfo ?: list.firstOrNull()
        // beneficiaryName joins the non-blank first and last names with a space. A user with only
        // a first name gets that name alone, and one with neither gets "".
        return ConnectMobileMoneyUiState(
            countries = list,
            displayCountries = displayCountries,
            selectedCountry = displayCountries.firstOrNull { it.code.equals(info?.countryCode, ignoreCase = true) },
            phoneNumber = "",
            countryMobileMoneyInfo = info,
            selectedMobileOperator = info?.mobileMoneyOperators?.firstOrNull(),
            currency = info?.currency ?: "",
            beneficiaryName = listOfNotNull(user?.firstName, user?.lastName).filter { it.isNotBlank() }.joinToString(" "),
            phoneNumberError = null,
            mobileOperatorError = null,
            beneficiaryNameError = null
        )
    }

    /**
     * viewModelScope cancels any work launched through it when the view model is cleared.
     */
    val scope: CoroutineScope
        get() = viewModelScope

    // Events for the screen (code sent, success, failures).
    val _emitter = MutableSharedFlow<BaseEvents>()

    val messageUtils = MessageUtils(context)

    /**
     * Kept apart from uiState. The setState overloads differ by parameter type: a whole
     * ConnectMobileMoneyUiState or a reducer applied to the current FormSubmitState.
     */
    private val submitState = mutableStateOf(FormSubmitState())

    val formSubmitState: FormSubmitState
        get() = submitState.value

    fun setState(reduce: FormSubmitState.() -> FormSubmitState) {
        submitState.value = submitState.value.reduce()
    }

    // Creates the mobile money account of [phoneNumber] with the chosen operator; the server sends the phone a
    // one-time code to confirm it. True when the account was created.
    suspend fun savePhoneNumber(phoneNumber: String): Boolean {
        // Builds the same request shape as submitForm, but with the given number plus the state's
        // country, currency, operator and name, and without submitForm's checks.
        val info = state.countryMobileMoneyInfo
        val request = PaymentAccountRequest(
            "Flutterwave",
            "Mobile",
            PaymentAccountMetadata(
                accountNumber = (info?.phoneCode?.toString() ?: "") + phoneNumber.trim(),
                countryCode = info?.countryCode,
                currency = state.currency,
                mobileOperator = state.selectedMobileOperator?.code,
                accountName = state.beneficiaryName
            )
        )
        return paymentRepository.api.createPaymentAccount(request) is SuccessResult
    }

    // Sends the form's phone number through [fetch]; [emit] gets whether it went through, and then the user's
    // profile is reloaded and stored, [save] getting whether that worked.
    fun setupResultCollectorsProfile(
        fetch: suspend (String) -> Boolean,
        emit: (Boolean) -> Unit,
        save: (Boolean) -> Unit
    ) {
        // isLoading is set for the whole sequence, and fetch gets the state's phone number. When
        // fetch returns false, save is never called. After a true result, save gets true only when
        // the reload succeeded and saveUser was called.
        scope.launch {
            setState { copy(isLoading = true) }
            val sent = fetch(state.phoneNumber)
            emit(sent)
            if (sent) {
                val profile = repository.api.loadSession()
                if (profile is SuccessResult) SessionPrefs.saveUser(profile.data?.data)
                save(profile is SuccessResult)
            }
            setState { copy(isLoading = false) }
        }
    }
}
