/*
 * Collects a bank account for a Flutterwave payout: the user picks a country, then one of that
 * country's banks, then optionally a branch, each from a bottom-sheet list, and types an account
 * number plus any per-country metadata. Picking a country asks the transaction view model for
 * banks, and picking a bank asks it for branches when the country requires a branch code.
 * Observers on both view models pass each result, with a distinct index, to
 * BankTransferUpdateAction. Changing a higher selection clears the ones below it and re-shows only
 * the metadata views the country lists. Submit checks the required fields and, if all pass, sends
 * one PaymentAccountRequest to the activity-scoped view model.
 */
package app.flutterwave

import app.banking.BankCountry
import app.banking.BankCountryRegistry
import app.dialog.DropDownBottomSheet
import app.extensions.textValue
import sessions.ViewBindingProperty
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.PaymentAccountRequest
import com.renlaro.app.core.data.model.response.BankBranchInfo
import com.renlaro.app.core.data.model.response.BankInfo
import com.renlaro.app.core.data.model.response.PaymentAccountMetadata
import com.renlaro.app.databinding.FragmentConnectFlutterwaveBankBinding
import com.renlaro.app.ui.paymentaccount.PaymentAccountViewModel
import com.renlaro.app.viewmodel.TransactionViewModel

class ConnectFlutterwaveBankFragment : IconReadyCallback(), View.OnClickListener {

    internal val binding by ViewBindingProperty(FragmentConnectFlutterwaveBankBinding::class.java, this)
    
    /**
     * Scoped to this fragment, while the payment account view model is scoped to the hosting
     * activity, so its state outlives this fragment.
     */
    internal val transactionViewModel: TransactionViewModel by viewModels()
    internal val paymentAccountViewModel: PaymentAccountViewModel by activityViewModels()

    /**
     * Current selections. A new country clears bank and branch, and a new bank clears branch.
     */
    internal var selectedCountry: BankCountry? = null
    /**
     * Source list for the bank sheet, which does not open while this is empty.
     */
    internal var banks = ArrayList<BankInfo>()
    internal var selectedBank: BankInfo? = null
    /**
     * Source list for the branch sheet. It is cleared when a new bank is chosen, and while it is
     * empty submit does not require a branch.
     */
    internal var branches = ArrayList<BankBranchInfo>()
    internal var selectedBranch: BankBranchInfo? = null

    // Optional metadata views, keyed by the field they collect
    internal lateinit var fieldPairs: ArrayList<Pair<String, Array<out View>>>

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One listener serves both the main layout and the included metadata layout; onClick tells
        // the views apart by identity.
        binding.clickListener = this
        binding.bankExtraMetadata.clickListener = this

        // Keys are matched against the selected country's extraMetadata by showCountryFields; each
        // entry holds every view that is shown or hidden together for that field.
        fieldPairs = arrayListOf<Pair<String, Array<out View>>>(
            "beneficiary_name" to arrayOf<View>(binding.bankExtraMetadata.tvBeneficiaryName, binding.bankExtraMetadata.telBeneficiaryName),
            "destination_branch_code" to arrayOf<View>(binding.bankExtraMetadata.tvDestinationBranchCode, binding.bankExtraMetadata.telDestinationBranchCode),
            "zar_meta" to arrayOf(binding.bankExtraMetadata.layoutZARMetadata)
        )
        
        // All optional metadata views start hidden until a country is chosen.
        fieldPairs.forEach { (_, viewPair) ->
            viewPair.forEach { it.isVisible = false }
        }

        // The index given to BankTransferUpdateAction, not the order of registration, selects how
        // each value is handled; status uses 2 and mobileMoneyAccounts uses 3.
        paymentAccountViewModel.isLoading.observe(viewLifecycleOwner) { BankTransferUpdateAction(this, 0)(it) }
        paymentAccountViewModel.accounts.observe(viewLifecycleOwner) { BankTransferUpdateAction(this, 1)(it) }
        paymentAccountViewModel.bankAccounts.observe(viewLifecycleOwner) { }
        paymentAccountViewModel.mobileMoneyAccounts.observe(viewLifecycleOwner) { BankTransferUpdateAction(this, 3)(it) }
        paymentAccountViewModel.status.observe(viewLifecycleOwner) { BankTransferUpdateAction(this, 2)(it) }
        transactionViewModel.isLoading.observe(viewLifecycleOwner) { BankTransferUpdateAction(this, 4)(it) }
        transactionViewModel.availableBanks.observe(viewLifecycleOwner) { BankTransferUpdateAction(this, 5)(it) }
        transactionViewModel.bankBranches.observe(viewLifecycleOwner) { BankTransferUpdateAction(this, 6)(it) }
    }

    /**
     * Dispatches by comparing the clicked view with binding views; a click on any other view does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.etCountry -> {
                val countryNames = BankCountryRegistry.bankCountryNames
                val selectedCountryName = binding.etCountry.textValue()
                val sheet = DropDownBottomSheet()
                // The sheet opens with the current text preselected and a clear icon shown.
                sheet.items = countryNames
                sheet.showClearIcon = true
                sheet.selectedItem = selectedCountryName
                // When the sheet reports null, nothing is changed.
                sheet.dismissCallback = { option ->
                    option?.let {
                        binding.etCountry.setText(it)
                        // findByName may return null, in which case no metadata views are shown
                        // and no banks are requested.
                        selectedCountry = BankCountryRegistry.findByName(it)

                        // A new country makes the bank, account and branch choices meaningless, so
                        // errors, metadata views and those fields are reset before the country's
                        // own views are shown again.
                        clearErrors()
                        fieldPairs.forEach { (_, viewPair) ->
                            viewPair.forEach { view -> view.isVisible = false }
                        }

                        binding.etBankAccount.setText(null)
                        binding.etBankName.setText(null)
                        selectedBank = null
                        selectedBranch = null

                        showCountryFields()
                        // Banks are requested by the country's code.
                        selectedCountry?.let { country ->
                            transactionViewModel.getPaymentProviderBanks(country.countryCode)
                        }
                    }
                }
                sheet.show(requireActivity().supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }
            binding.etBankName -> {
                // Names follow the order of banks; with no banks loaded, the method returns
                // without opening a sheet.
                val bankNames = ArrayList(banks.map { it.name })
                if (bankNames.isEmpty()) return
                val selectedBankName = binding.etBankName.text.toString()
                
                val sheet = DropDownBottomSheet()
                sheet.items = bankNames
                sheet.showClearIcon = true
                sheet.selectedItem = selectedBankName
                sheet.dismissCallback = { option ->
                    option?.let {
                        binding.etBankName.setText(it)
                        // find returns the first bank with that name, so duplicate names resolve
                        // to the earliest entry.
                        selectedBank = banks.find { bank -> bank.name == it }
                        selectedBranch = null
                        
                        // Hiding and then re-showing keeps the same country's views while the
                        // branch and beneficiary inputs are emptied for the new bank.
                        fieldPairs.forEach { (_, viewPair) ->
                            viewPair.forEach { view -> view.isVisible = false }
                        }
                        binding.bankExtraMetadata.etDestinationBranchCode.setText(null)
                        binding.bankExtraMetadata.etBeneficiaryName.setText(null)
                        showCountryFields()
                        // Branches from the previous bank are dropped first, so the branch sheet
                        // stays closed and submit skips the branch check until new ones arrive.
                        branches.clear()
                        // Branches are fetched only when the country's requiresBranchCode is true,
                        // with the bank id passed as a string.
                        selectedBank?.let { bank -> if (selectedCountry?.requiresBranchCode() == true) transactionViewModel.getBankBranches(bank.id.toString()) }
                    }
                }
                sheet.show(requireActivity().supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }
            binding.bankExtraMetadata.etDestinationBranchCode -> {
                val branchNames = ArrayList(branches.map { it.branchName })
                // With no branches loaded, no sheet is opened.
                if (branchNames.isEmpty()) return
                val selectedBranchName = binding.bankExtraMetadata.etDestinationBranchCode.text.toString()
                
                val sheet = DropDownBottomSheet()
                sheet.items = branchNames
                sheet.showClearIcon = true
                sheet.selectedItem = selectedBranchName
                sheet.dismissCallback = { option ->
                    option?.let {
                        binding.bankExtraMetadata.etDestinationBranchCode.setText(it)
                        // Submit sends the code of selectedBranch, not the text in this field.
                        selectedBranch = branches.find { branch -> branch.branchName == it }
                    }
                }
                sheet.show(requireActivity().supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }
            binding.btnSubmit -> {
                // Every check runs before the result is used, so all missing fields show errors at
                // once instead of only the first.
                clearErrors()
                var isValid = true

                if (selectedCountry == null) {
                    binding.telCountry.showFieldError(getString(R.string.msg_field_req))
                    isValid = false
                }

                if (selectedBank == null) {
                    binding.telBankName.showFieldError(getString(R.string.msg_field_req))
                    isValid = false
                }

                if (binding.etBankAccount.text.isNullOrEmpty()) {
                    binding.bankAccountInputLayout.showFieldError(getString(R.string.msg_field_req))
                    isValid = false
                }

                val country = selectedCountry?.countryCode
                // Per-country rules add to the base checks; any other code, or null when no
                // country is chosen, adds nothing.
                when (country) {
                    "KE" -> {
                        if (binding.bankExtraMetadata.etBeneficiaryName.text.isNullOrEmpty()) {
                            binding.bankExtraMetadata.telBeneficiaryName.showFieldError(getString(R.string.msg_field_req))
                            isValid = false
                        }
                    }
                    "ZA" -> {
                        // ZA needs all six recipient fields, and each empty one is flagged on its
                        // own layout.
                        listOf(
                            binding.bankExtraMetadata.etBeneficiaryName to binding.bankExtraMetadata.telBeneficiaryName,
                            binding.bankExtraMetadata.etFirstName to binding.bankExtraMetadata.telFirstName,
                            binding.bankExtraMetadata.etLastName to binding.bankExtraMetadata.telLastName,
                            binding.bankExtraMetadata.etEmail to binding.bankExtraMetadata.telEmail,
                            binding.bankExtraMetadata.etMobile to binding.bankExtraMetadata.telMobile,
                            binding.bankExtraMetadata.etRecipientAddress to binding.bankExtraMetadata.telRecipientAddress,
                        ).forEach { (field, layout) ->
                            if (field.text.isNullOrEmpty()) {
                                layout.showFieldError(getString(R.string.msg_field_req))
                                isValid = false
                            }
                        }
                    }
                    "GH", "UG", "TZ" -> {
                        if (binding.bankExtraMetadata.etBeneficiaryName.text.isNullOrEmpty()) {
                            binding.bankExtraMetadata.telBeneficiaryName.showFieldError(getString(R.string.msg_field_req))
                            isValid = false
                        }
                        
                        // A branch is demanded only when the country requires one and branches
                        // were loaded: with a non-empty list and no branch picked, submit fails;
                        // with an empty list it passes.
                        if (selectedCountry?.requiresBranchCode() == true && branches.isNotEmpty()) {
                            if (selectedBranch == null) {
                                binding.bankExtraMetadata.telDestinationBranchCode.showFieldError(getString(R.string.msg_field_req))
                                isValid = false
                            }
                        }
                    }
                }

                if (isValid) {
                    val accountNumber = binding.etBankAccount.text.toString()
                    
                    val bankName = selectedBank?.name ?: ""
                    val bankCode = selectedBank?.code ?: ""
                    // Takes the country's first currency; an empty currencies list makes get(0)
                    // throw IndexOutOfBoundsException.
                    val currency = selectedCountry?.currencies?.get(0) ?: ""
                    val countryCode = selectedCountry?.countryCode ?: ""
                    // Optional inputs go through getTextOrNull, so an empty input is sent as null
                    // rather than as an empty string.
                    val recipientName = binding.bankExtraMetadata.etBeneficiaryName.getTextOrNull()

                    // Arguments are positional and must stay in the constructor's parameter order.
                    val metadata = PaymentAccountMetadata(
                        accountNumber,
                        bankName,
                        bankCode,
                        currency,
                        countryCode,
                        recipientName,
                        selectedBranch?.branchCode,
                        binding.bankExtraMetadata.etFirstName.getTextOrNull(),
                        binding.bankExtraMetadata.etLastName.getTextOrNull(),
                        binding.bankExtraMetadata.etEmail.getTextOrNull(),
                        binding.bankExtraMetadata.etMobile.getTextOrNull(),
                        binding.bankExtraMetadata.etRecipientAddress.getTextOrNull()
                    )
                    // Provider and account type are fixed strings for this screen.
                    paymentAccountViewModel.addPaymentAccount(
                        PaymentAccountRequest("Flutterwave", "Bank", metadata)
                    )
                }
            }
        }
    }

    // The metadata fields the selected country's banks need are shown
    private fun showCountryFields() = fieldPairs.filter { selectedCountry?.extraMetadata?.contains(it.first) == true }
        .forEach { (_, views) -> views.forEach { it.isVisible = true } }

    /**
     * Resets every input layout, hidden metadata ones included, so errors from an earlier submit
     * or country do not linger.
     */
    internal fun clearErrors() {
        listOf(
            binding.telCountry,
            binding.telBankName,
            binding.bankAccountInputLayout,
            binding.bankExtraMetadata.telBeneficiaryName,
            binding.bankExtraMetadata.telDestinationBranchCode,
            binding.bankExtraMetadata.telFirstName,
            binding.bankExtraMetadata.telLastName,
            binding.bankExtraMetadata.telEmail,
            binding.bankExtraMetadata.telMobile,
            binding.bankExtraMetadata.telRecipientAddress
        ).forEach { 
            it.error = null 
            it.errorIconDrawable = null
            it.isErrorEnabled = false
        }
    }

    /**
     * A null message turns error display off; any other message is shown with the error icon
     * removed.
     */
    private fun TextInputLayout.showFieldError(message: String?) {
        error = message
        errorIconDrawable = null
        isErrorEnabled = message != null
    }

    /**
     * Null and empty text both give null; text made only of whitespace is returned unchanged.
     */
    private fun TextInputEditText.getTextOrNull(): String? {
        return if (this.text.isNullOrEmpty()) null else this.text.toString()
    }
}
