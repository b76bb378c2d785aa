/*
 * Builds a bank-transfer payment account request from the current TalriTroUiState and sends it
 * through the bank repository API when invoked.
 */
package talritro

import com.renlaro.app.core.data.model.request.PaymentAccountRequest
import com.renlaro.app.core.data.model.response.PaymentAccountMetadata
import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel

/**
 * Holds only the view model, so the request uses whatever state the view model has at the moment
 * of the call, not at construction.
 */
internal class PaymentAccountLambda(private val viewModel: TalriTroViewModel) {
    /**
     * Each metadata field casts and reads viewModel.state again, so a state of another type throws
     * ClassCastException; with no bank, country or branch selected, the safe calls send null for
     * those fields instead of failing.
     */
    suspend operator fun invoke() = viewModel.bankRepository.api.createPaymentAccount(
        PaymentAccountRequest(
            platformType = "Flutterwave",
            transferType = "Bank",
            metadata = PaymentAccountMetadata(
                accountNumber = (viewModel.state as TalriTroUiState).bankAccountNumber,
                bankName = (viewModel.state as TalriTroUiState).selectedBank?.name,
                bankCode = (viewModel.state as TalriTroUiState).selectedBank?.code,
                currency = (viewModel.state as TalriTroUiState).selectedCurrency,
                countryCode = (viewModel.state as TalriTroUiState).selectedCountry?.countryCode,
                beneficiaryName = (viewModel.state as TalriTroUiState).beneficiaryName,
                branchCode = (viewModel.state as TalriTroUiState).destinationBranch?.branchCode,
                firstName = (viewModel.state as TalriTroUiState).firstName,
                lastName = (viewModel.state as TalriTroUiState).lastName,
                email = (viewModel.state as TalriTroUiState).email,
                recipientPhoneNumber = (viewModel.state as TalriTroUiState).mobile,
                recipientAddress = (viewModel.state as TalriTroUiState).recipientAddress
            )
        )
    )
}
