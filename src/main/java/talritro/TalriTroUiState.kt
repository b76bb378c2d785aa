/*
 * Holds the immutable state of the bank payment form: the country, bank and branch lists, the
 * user's choices and recipient details, and a nullable error message for each form field.
 */
package talritro

import com.renlaro.app.core.data.model.response.BankBranchInfo
import com.renlaro.app.core.data.model.response.BankInfo
import com.renlaro.app.core.data.model.response.Country
import model.bank.BankCountry

/**
 * Change it through copy with only the changed fields, as CountryFilterLambda does. countries
 * holds the bank countries, while displayCountries holds only the catalogue entries whose codes
 * match them.
 */
data class TalriTroUiState(
    val countries: List<BankCountry>,
    val displayCountries: List<Country>,
    val banks: List<BankInfo>,
    val bankBranches: List<BankBranchInfo>,
    val selectedCountry: BankCountry?,
    val selectedCurrency: String,
    val selectedBank: BankInfo?,
    val bankAccountNumber: String,
    val beneficiaryName: String?,
    val destinationBranch: BankBranchInfo?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val defaultPhoneCountry: Country?,
    val phoneNoCode: String?,
    val mobile: String?,
    val recipientAddress: String?,

    val countryError: String?,
    val bankError: String?,
    val accountError: String?,
    val beneficiaryError: String?,
    val branchCodeError: String?,
    val firstNameError: String?,
    val lastNameError: String?,
    val emailError: String?,
    val mobileError: String?,
    val addressError: String?,
)
