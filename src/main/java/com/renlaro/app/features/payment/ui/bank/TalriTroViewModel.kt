/*
 * Keeps the bank-connect form in one Compose state object, and every handler replaces it with a
 * modified copy. Choosing a country loads its banks, and choosing a bank may load its branches.
 * The selected country's extraMetadata keys decide which extra fields the form asks for and
 * checks. submitForm validates, writes every field error in one step, then creates the account,
 * reloads the session profile and signals through two shared flows in turn.
 * setupResultCollectorsProfile does the same create-and-reload through callbacks, with its own
 * loading flag in FormSubmitState.
 */
package com.renlaro.app.features.payment.ui.bank

import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.faq.flows.BaseEvents
import app.payout.bankCountries
import app.renlaro.async.AuthState
import auth.AuthRepository
import bank.BankErrorField
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.PaymentAccountRequest
import com.renlaro.app.core.data.model.response.BankBranchInfo
import com.renlaro.app.core.data.model.response.BankInfo
import com.renlaro.app.core.data.model.response.Country
import com.renlaro.app.core.data.model.response.PaymentAccountMetadata
import com.renlaro.app.features.payment.ui.FormSubmitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import model.bank.BankCountry
import payment.PayPalAccountRepository
import talritro.TalriTroUiState
import wallet.BankService
import wallet.BranchService

// Connects the user's bank account (Flutterwave bank transfer): the supported countries, their banks and branches,
// the form and its checks, and the new payment account saved on the user's profile.
class TalriTroViewModel(
    val context: Context,
    val paymentRepository: PayPalAccountRepository,
    val bankRepository: BankService,
    val eventTracker: BranchService,
    val errorReporter: AuthRepository
) : AuthState() {

    /**
     * Both country lists come from bankCountries, the second mapped through toCountry for display.
     * Every other field starts as an empty list, a blank string or null, so nothing is selected
     * and no error is shown.
     */
    private val uiState = mutableStateOf(
        TalriTroUiState(
            bankCountries, bankCountries.map { it.toCountry() }, emptyList(), emptyList(), null, "", null, "",
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null
        )
    )

    /**
     * Reads through to the Compose state, so a composable that reads it recomposes after each
     * setState.
     */
    val state: TalriTroUiState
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

    fun setState(state: TalriTroUiState) {
        uiState.value = state
    }

    fun postError(message: String) {
        showError(message)
    }

    fun onCountrySelected(country: Country) {
        // Matches the picked display country to a bank country by code, ignoring case, so "gh"
        // finds "GH". With no match, the selection, currency and bank lists are cleared and no
        // banks are requested.
        val bankCountry = state.countries.firstOrNull { it.countryCode.equals(country.code, ignoreCase = true) }
        // Bank and branch are reset because they belong to the previous country. The first listed
        // currency becomes the selected one, or "" when the country lists none.
        setState(
            state.copy(
                selectedCountry = bankCountry,
                selectedCurrency = bankCountry?.currencies?.firstOrNull() ?: "",
                defaultPhoneCountry = country,
                phoneNoCode = country.phoneNoCode,
                banks = emptyList(),
                selectedBank = null,
                bankBranches = emptyList(),
                destinationBranch = null,
                countryError = null
            )
        )
        if (bankCountry == null) return
        viewModelScope.launch {
            showLoading()
            // state.copy runs after the call returns, so it copies the state as it is then and
            // keeps any field edited while the banks were loading. A null payload gives an empty
            // list.
            when (val result = paymentRepository.api.getBanks(bankCountry.countryCode)) {
                is SuccessResult -> setState(state.copy(banks = result.data?.data ?: emptyList()))
                is ErrorResult -> postError(result.errorMessage ?: context.getString(R.string.connect_bank_default_error_message))
            }
            hideLoading()
        }
    }

    fun onBankSelected(bank: BankInfo) {
        // The old branch list and branch are dropped first, so no branch of the previous bank
        // remains selected.
        setState(state.copy(selectedBank = bank, bankBranches = emptyList(), destinationBranch = null, bankError = null))
        // Branches are fetched only when the country's extraMetadata names
        // "destination_branch_code". For other countries the branch list stays empty.
        if (!needsBranch(state.selectedCountry)) return
        viewModelScope.launch {
            showLoading()
            when (val result = eventTracker.api.getBankBranches(bank.id.toString())) {
                is SuccessResult -> setState(state.copy(bankBranches = result.data?.data ?: emptyList()))
                is ErrorResult -> postError(result.errorMessage ?: context.getString(R.string.connect_bank_default_error_message))
            }
            hideLoading()
        }
    }

    fun onBranchCodeSelected(branch: BankBranchInfo) {
        setState(state.copy(destinationBranch = branch, branchCodeError = null))
    }

    // A text field changed: its value is kept and its error cleared.
    fun updateField(field: BankErrorField, value: String) {
        setState(
            when (field) {
                BankErrorField.ACCOUNT_NUMBER -> state.copy(bankAccountNumber = value, accountError = null)
                BankErrorField.BENEFICIARY_NAME -> state.copy(beneficiaryName = value, beneficiaryError = null)
                BankErrorField.FIRST_NAME -> state.copy(firstName = value, firstNameError = null)
                BankErrorField.LAST_NAME -> state.copy(lastName = value, lastNameError = null)
                BankErrorField.EMAIL -> state.copy(email = value, emailError = null)
                BankErrorField.MOBILE -> state.copy(mobile = value, mobileError = null)
                BankErrorField.ADDRESS -> state.copy(recipientAddress = value, addressError = null)
                // Country, bank and branch are chosen through their own handlers, which clear
                // their errors, so this call leaves the state as it is for them.
                BankErrorField.COUNTRY, BankErrorField.BANK, BankErrorField.BRANCH -> state
            }
        )
    }

    // Checks the form; a valid form becomes a bank payment account, and the profile holding it is stored.
    fun submitForm() {
        // Every error field is overwritten, with null where validate found nothing, so earlier
        // errors disappear. For example, with a bank chosen and the account number empty,
        // bankError becomes null and accountError gets the required text.
        val errors = validate()
        setState(
            state.copy(
                countryError = errors[BankErrorField.COUNTRY],
                bankError = errors[BankErrorField.BANK],
                accountError = errors[BankErrorField.ACCOUNT_NUMBER],
                beneficiaryError = errors[BankErrorField.BENEFICIARY_NAME],
                branchCodeError = errors[BankErrorField.BRANCH],
                firstNameError = errors[BankErrorField.FIRST_NAME],
                lastNameError = errors[BankErrorField.LAST_NAME],
                emailError = errors[BankErrorField.EMAIL],
                mobileError = errors[BankErrorField.MOBILE],
                addressError = errors[BankErrorField.ADDRESS]
            )
        )
        // Any error stops here, before a request is built.
        if (errors.isNotEmpty()) return
        viewModelScope.launch {
            showLoading()
            // On success _event fires first, then the session profile is reloaded and saved before
            // mutableErrors fires. A failed reload shows its message, but _event has already
            // fired.
            when (val result = bankRepository.api.createPaymentAccount(paymentAccountRequest())) {
                is SuccessResult -> {
                    _event.emit(Unit)
                    when (val profile = errorReporter.api.loadSession()) {
                        is SuccessResult -> {
                            SessionPrefs.saveUser(profile.data?.data)
                            mutableErrors.emit(Unit)
                        }
                        is ErrorResult -> postError(profile.errorMessage ?: context.getString(R.string.connect_bank_default_error_message))
                    }
                }
                is ErrorResult -> postError(context.getString(R.string.connect_bank_default_error_message))
            }
            hideLoading()
        }
    }

    /**
     * Only the selected country's extraMetadata decides which optional fields are checked.
     * LinkedHashMap keeps the errors in the order they were checked.
     */
    private fun validate(): Map<BankErrorField, String> {
        val errors = LinkedHashMap<BankErrorField, String>()
        val required = context.getString(R.string.field_required)
        val country = state.selectedCountry
        if (country == null) errors[BankErrorField.COUNTRY] = required
        if (state.selectedBank == null) errors[BankErrorField.BANK] = required
        // The check is isEmpty, not isBlank, so an account number made only of spaces passes.
        if (state.bankAccountNumber.isEmpty()) errors[BankErrorField.ACCOUNT_NUMBER] = required
        if (needsBeneficiaryName(country) && state.beneficiaryName.isNullOrEmpty()) {
            errors[BankErrorField.BENEFICIARY_NAME] = required
        }
        if (needsBranch(country) && state.destinationBranch == null) errors[BankErrorField.BRANCH] = required
        if (needsRecipientDetails(country)) {
            if (state.firstName.isNullOrEmpty()) errors[BankErrorField.FIRST_NAME] = required
            if (state.lastName.isNullOrEmpty()) errors[BankErrorField.LAST_NAME] = required
            val email = state.email
            if (email.isNullOrEmpty()) {
                errors[BankErrorField.EMAIL] = context.getString(R.string.email_is_required)
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                errors[BankErrorField.EMAIL] = context.getString(R.string.invalid_email)
            }
            if (state.mobile.isNullOrEmpty()) errors[BankErrorField.MOBILE] = required
            if (state.recipientAddress.isNullOrEmpty()) errors[BankErrorField.ADDRESS] = required
        }
        return errors
    }

    /**
     * Built from the current state. The phone number is phoneNoCode placed before mobile, so
     * "+234" and "8012345678" give "+2348012345678". A null mobile sends null, and a null code
     * sends the bare number.
     */
    private fun paymentAccountRequest() = PaymentAccountRequest(
        "Flutterwave",
        "Bank",
        PaymentAccountMetadata(
            accountNumber = state.bankAccountNumber,
            bankName = state.selectedBank?.name,
            bankCode = state.selectedBank?.code,
            currency = state.selectedCurrency,
            countryCode = state.selectedCountry?.countryCode,
            beneficiaryName = state.beneficiaryName,
            branchCode = state.destinationBranch?.branchCode,
            firstName = state.firstName,
            lastName = state.lastName,
            email = state.email,
            recipientPhoneNumber = state.mobile?.let { (state.phoneNoCode ?: "") + it },
            recipientAddress = state.recipientAddress
        )
    )

    // The country's extra metadata names the fields its banks need.
    private fun needsBeneficiaryName(country: BankCountry?) = country?.extraMetadata?.contains("beneficiary_name") == true

    /**
     * Each of these is true only when a country is selected and its extraMetadata is present and
     * contains the key; a null anywhere gives false.
     */
    private fun needsBranch(country: BankCountry?) = country?.extraMetadata?.contains("destination_branch_code") == true

    private fun needsRecipientDetails(country: BankCountry?) = country?.extraMetadata?.contains("zar_meta") == true

    /**
     * libphonenumber expects an upper-case region, so "ng" becomes "NG" and yields "+234". An
     * unknown region code gives 0, so the result is "+0".
     */
    private fun BankCountry.toCountry() = Country(
        countryCode,
        "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode.uppercase()),
        countryName,
        0
    )

    /**
     * viewModelScope cancels any work launched through it when the view model is cleared.
     */
    val scope: CoroutineScope
        get() = viewModelScope

    // Events for the screen (the account stored, failures).
    val _emitter = MutableSharedFlow<BaseEvents>()

    // The repository the bank payment account is created with.
    val profileRepository: PayPalAccountRepository
        get() = paymentRepository

    /**
     * Kept apart from uiState. The two setState overloads are told apart by their parameter type:
     * a whole TalriTroUiState or a reducer lambda.
     */
    private val submitState = mutableStateOf(FormSubmitState())

    val formSubmitState: FormSubmitState
        get() = submitState.value

    /**
     * Applies reduce to the current value. For example, setState { copy(isLoading = true) }
     * changes only the flag and keeps formState.
     */
    fun setState(reduce: FormSubmitState.() -> FormSubmitState) {
        submitState.value = submitState.value.reduce()
    }

    // Creates the bank payment account [request]; true when the server accepted it.
    suspend fun PayPalAccountRepository.talriTro(request: PaymentAccountRequest): Boolean =
        api.createPaymentAccount(request) is SuccessResult

    // Sends the form's account through [fetch]; [emit] gets whether it was created, and once created the user's
    // profile holding it is reloaded and stored, [save] getting whether that worked.
    fun setupResultCollectorsProfile(
        fetch: suspend (PaymentAccountRequest) -> Boolean,
        emit: (Boolean) -> Unit,
        save: (Boolean) -> Unit
    ) {
        // Takes the form as it stands, without validate, and sets isLoading around the whole
        // sequence. When creation fails, emit gets false and save is never called. When it
        // succeeds, save gets true only if the reload succeeded and saveUser was called.
        scope.launch {
            setState { copy(isLoading = true) }
            val created = fetch(paymentAccountRequest())
            emit(created)
            if (created) {
                val profile = errorReporter.api.loadSession()
                if (profile is SuccessResult) SessionPrefs.saveUser(profile.data?.data)
                save(profile is SuccessResult)
            }
            setState { copy(isLoading = false) }
        }
    }
}
