/*
 * Applies view-model results to the fragment, chosen by mode. Modes 0 and 4 show or hide the
 * loading indicator from a Boolean. Modes 1 and 2 show success toasts, and mode 1 also reloads
 * payment accounts. Mode 3 shows the registry's account error, mode 5 fills the bank list, and any
 * higher mode fills the branch list.
 */
package app.flutterwave

import androidx.core.view.isVisible
import app.banking.BankCountryRegistry
import app.utils.showToast
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.BankBranchInfo
import com.renlaro.app.core.data.model.response.BankInfo

internal class BankTransferUpdateAction(
    private val fragment: ConnectFlutterwaveBankFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // value must be a Boolean; any other type throws ClassCastException.
                val loading = value as Boolean
                if (loading) fragment.showLoading() else fragment.hideLoading()
            }
            1 -> {
                fragment.activity?.showToast(fragment.getString(R.string.added_successfully))
                // Reloading after an add lets the account list include the new entry.
                fragment.paymentAccountViewModel.loadPaymentAccounts()
            }
            2 -> {
                fragment.activity?.showToast(fragment.getString(R.string.verified_successfully))
            }
            3 -> {
                val bankAccountInputLayout = fragment.binding.bankAccountInputLayout
                val message = BankCountryRegistry.incorrectAccountMessage
                // A null registry message clears the error and disables the error area. The icon
                // is removed in every case, so only the text shows.
                bankAccountInputLayout.error = message
                bankAccountInputLayout.errorIconDrawable = null
                bankAccountInputLayout.isErrorEnabled = message != null
            }
            4 -> {
                val loading = value as Boolean
                if (loading) fragment.showLoading() else fragment.hideLoading()
            }
            5 -> {
                // The cast is unchecked. Items are copied into the existing banks list rather than
                // replacing it, so any holder of that list sees the new contents.
                val list = value as List<BankInfo>
                fragment.banks.clear()
                fragment.banks.addAll(list)
            }
            else -> {
                val list = value as List<BankBranchInfo>
                fragment.branches.clear()
                fragment.branches.addAll(list)
                // The branch code is only shown for countries that need it and when branches exist
                val showBranch = fragment.selectedCountry?.requiresBranchCode() == true && list.isNotEmpty()
                fragment.binding.bankExtraMetadata.tvDestinationBranchCode.isVisible = showBranch
                fragment.binding.bankExtraMetadata.telDestinationBranchCode.isVisible = showBranch
            }
        }
    }
}
