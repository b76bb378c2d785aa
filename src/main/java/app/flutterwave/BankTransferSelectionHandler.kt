/*
 * Handles a picker selection, given as a name and a position, by mode: 0 picks a bank, 1 picks a
 * country, and any other value picks a branch. Each case finds the fragment's matching record by
 * its display name, stores it on the fragment and writes the name into the form. A bank choice
 * clears the chosen branch and asks the view model for that bank's branches. A country choice
 * resets the bank, branch and extra-field inputs, shows only that country's extra fields and
 * prefills them from the saved user, then requests the country's banks.
 */
package app.flutterwave

import android.view.View
import androidx.core.view.isVisible
import app.banking.BankCountryRegistry
import app.data.preferences.SessionPrefs
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.core.data.model.response.User

internal class BankTransferSelectionHandler(
    private val fragment: ConnectFlutterwaveBankFragment,
    private val mode: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(selected: Any?, position: Any?) {
        when (mode) {
            0 -> {
                val name = selected as String
                val index = position as Int
                // Banks are matched by display name. If no bank matches, selectedBank becomes null
                // and no branch request is made, but the name still appears in the field.
                val bank = fragment.banks.find { it.name == name }
                fragment.selectedBank = bank
                fragment.binding.etBankName.setText(name)
                // A branch picked for the previous bank no longer applies, so both the selection
                // and its field are cleared before the new branch list is fetched.
                fragment.selectedBranch = null
                fragment.binding.bankExtraMetadata.etDestinationBranchCode.setText("")
                // A fresh empty list means no earlier bank's branches can be chosen while the
                // request runs.
                fragment.branches = ArrayList()
                fragment.selectedBank?.let {
                    fragment.transactionViewModel.getBankBranches(bankId = it.id.toString())
                }
            }
            1 -> {
                val name = selected as String
                val index = position as Int
                // Re-selecting the current country keeps the form as it is
                if (name === fragment.selectedCountry?.countryName) return
                // An unknown name leaves selectedCountry null, so the reset below is skipped and
                // only the text field changes.
                fragment.selectedCountry = BankCountryRegistry.bankCountries.find { it.countryName == name }
                fragment.binding.etCountry.setText(name)
                fragment.selectedCountry?.let { selectedCountry ->
                    fragment.banks = ArrayList()
                    fragment.branches = ArrayList()
                    fragment.selectedBank = null
                    fragment.selectedBranch = null
                    fragment.binding.etBankName.setText("")
                    fragment.binding.etBankAccount.setText("")
                    fragment.binding.bankExtraMetadata.etBeneficiaryName.setText("")
                    fragment.binding.bankExtraMetadata.etDestinationBranchCode.setText("")
                    fragment.binding.bankExtraMetadata.etFirstName.setText("")
                    fragment.binding.bankExtraMetadata.etLastName.setText("")
                    fragment.binding.bankExtraMetadata.etEmail.setText("")
                    fragment.binding.bankExtraMetadata.etMobile.setText("")
                    fragment.binding.bankExtraMetadata.etRecipientAddress.setText("")
                    fragment.clearErrors()

                    // Show only the extra fields the selected country asks for
                    val activeFields = fragment.selectedCountry?.extraMetadata ?: emptyList()
                    // fieldPairs pairs a metadata key with its views, and a pair is active when
                    // the country's extraMetadata contains its key. For example, a list holding
                    // only "zar_meta" shows that group and hides every other group.
                    val activePairs = fragment.fieldPairs.filter { activeFields.contains(it.first) }
                    val inactivePairs = fragment.fieldPairs.filterNot { activeFields.contains(it.first) }

                    activePairs.flatMap { it.second.toList() }.forEach { it.visibility = View.VISIBLE }

                    val beneficiaryField = activePairs.find { it.first == "beneficiary_name" }
                    val zarField = activePairs.find { it.first == "zar_meta" }
                    // Gson returns null for a missing key. Malformed JSON removes the stored key
                    // and also yields null, so no field is prefilled.
                    val user = try {
                        Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
                    } catch (e: JsonSyntaxException) {
                        SessionPrefs.preferences.removeKey("USER")
                        null
                    }

                    if (user != null) {
                        // Prefill runs only for groups this country shows, so hidden inputs stay
                        // empty.
                        if (beneficiaryField != null) {
                            fragment.binding.bankExtraMetadata.etBeneficiaryName.setText(user.getFullName())
                        }
                        if (zarField != null) {
                            fragment.binding.bankExtraMetadata.etFirstName.setText(user.firstName)
                            fragment.binding.bankExtraMetadata.etLastName.setText(user.lastName)
                            fragment.binding.bankExtraMetadata.etMobile.setText(user.mobileNumber ?: "")
                            fragment.binding.bankExtraMetadata.etEmail.setText(user.email)
                        }
                    }

                    // The branch-code views are hidden after the active pairs are shown, so they
                    // stay hidden until the branch list handler decides to show them.
                    inactivePairs.flatMap { it.second.toList() }.forEach { it.visibility = View.GONE }
                    fragment.binding.bankExtraMetadata.tvDestinationBranchCode.isVisible = false
                    fragment.binding.bankExtraMetadata.telDestinationBranchCode.isVisible = false

                    // Uses the selectedCountry captured by let, so the request targets the country
                    // just chosen.
                    fragment.transactionViewModel.getPaymentProviderBanks(selectedCountry.countryCode)
                }
            }
            else -> {
                val name = selected as String
                val index = position as Int
                // Branches are matched by branchName. If none matches, selectedBranch is null
                // while the name still appears in the field.
                val branch = fragment.branches.find { it.branchName == name }
                fragment.selectedBranch = branch
                fragment.binding.bankExtraMetadata.etDestinationBranchCode.setText(name)
            }
        }
    }
}
