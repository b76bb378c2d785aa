/*
 * Lets the user link a Flutterwave mobile money account: pick a supported country, pick an
 * operator, enter a beneficiary name and phone number, then submit. On view creation the country
 * picker is limited to the registry's countries and preset from the stored user's dialing code.
 * updateCountryUi then resets the form around that country and sets selectedCountry and
 * selectedNetwork, which onClick reads. Submission checks every field, joins the dialing code to
 * the typed number and passes a PaymentAccountRequest to the activity-scoped
 * PaymentAccountViewModel, whose LiveData drive the progress bar, the toasts and the return to the
 * previous screen.
 */
package app.flutterwave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import picker.CountryCustomDialogTextProvider as DateTimeUtils
import com.renlaro.app.core.data.model.response.MobileMoney as MobileMoneyCountry
import app.banking.MobileMoneyCountryRegistry
import app.data.preferences.SessionPrefs
import app.data.result.MobileMoneyOperator
import sessions.ViewBindingProperty
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.PaymentAccountRequest
import com.renlaro.app.core.data.model.response.PaymentAccountMetadata
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.databinding.FragmentConnectFlutterwaveMobileBinding
import com.renlaro.app.ui.paymentaccount.PaymentAccountViewModel

class ConnectFlutterwaveMobileFragment : StateSetterLambda(), View.OnClickListener {

    private val binding: FragmentConnectFlutterwaveMobileBinding by ViewBindingProperty(FragmentConnectFlutterwaveMobileBinding::class.java, this)
    internal val viewModel: PaymentAccountViewModel by activityViewModels()
    /**
     * Registry entry whose ISO code matches the picker; it is null when the picked country has
     * none, and that blocks submission.
     */
    private var selectedCountry: MobileMoneyCountry? = null
    /**
     * Operator chosen from selectedCountry; it is reset to that country's first operator on each
     * country change.
     */
    private var selectedNetwork: MobileMoneyOperator? = null

    /**
     * Both launchers are registered as fields because the Activity Result API requires
     * registration before the fragment reaches STARTED; this one ignores the outcome.
     */
    private val permissionLauncher = registerForActivityResult(RequestPermission()) {}

    // The OTP screen verifying a new mobile money account
    private val callbacks = ConnectFlutterwaveBankCallbacks(this)
    /**
     * The same callbacks object is also the picker's country change listener, so one instance
     * serves both the result and country switches.
     */
    internal val verificationLauncher = registerForActivityResult(StartActivityForResult(), callbacks)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Data-bound click listener; onClick handles the network field and the submit button.
        binding.clickListener = this

        binding.ccp.setCustomDialogTextProvider(DateTimeUtils)

        val countryNames = MobileMoneyCountryRegistry.countryNames
        // Limits the picker to registry countries, passed as one comma-separated string.
        binding.ccp.setCustomMasterCountries(countryNames.joinToString(","))

        var defaultCountryCode: Int? = null
        // Stays null unless the stored user has both a mobile number and a country code; Gson
        // yields null when no user is stored.
        try {
            val user: User? = Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
            if (user != null && !user.mobileNumber.isNullOrEmpty() && !user.countryCode.isNullOrEmpty()) {
                val allCodes = MobileMoneyCountryRegistry.phoneCodes
                // Drops the first character of the stored code and compares digits as text, e.g.
                // "+234" becomes "234" and matches 234 if the registry lists it.
                defaultCountryCode = allCodes.find { it.toString() == user.countryCode?.substring(1) }
            }
        } catch (e: JsonSyntaxException) {
            // Corrupt stored JSON is removed so later reads do not fail the same way.
            SessionPrefs.preferences.removeKey("USER")
        }

        if (defaultCountryCode != null) {
            binding.ccp.setCountryForPhoneCode(defaultCountryCode)
        } else {
            // Falls back to the first registry country, so the registry must hold at least one.
            binding.ccp.setCountryForNameCode(countryNames[0])
        }
        // Called directly because the change listener is attached only afterwards, so the initial
        // country set above does not trigger it.
        updateCountryUi()

        binding.ccp.setOnCountryChangeListener(callbacks)
        // Posted so it runs after layout, when the container width is measured; the field width
        // becomes the container width minus its start padding.
        binding.etPhoneNumber.post {
            binding.etPhoneNumber.width = binding.telPhoneNumber.width - binding.telPhoneNumber.paddingStart
        }

        viewModel.connectFlutterwaveState.observe(viewLifecycleOwner) { if (it) showProgressBar() else hideProgressBar() }
        viewModel.error.observe(viewLifecycleOwner) { showToast(it) }
        // On success the message is shown and the fragment pops off the back stack.
        viewModel.operationSucceeded.observe(viewLifecycleOwner) {
            showToast(it)
            findNavController().popBackStack()
        }
        // These three sources share one handler type, each passing its own index 0, 1 or 2, and a
        // new handler is built for every emission.
        viewModel.isLoading.observe(viewLifecycleOwner) { ConnectFlutterwaveBankHandler(this, 0)(it) }
        viewModel.accounts.observe(viewLifecycleOwner) { ConnectFlutterwaveBankHandler(this, 1)(it) }
        viewModel.bankAccounts.observe(viewLifecycleOwner) { ConnectFlutterwaveBankHandler(this, 2)(it) }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.etMobileNetwork -> {
                // No list opens while the picked country is unsupported.
                val countries = selectedCountry ?: return
                val networks = countries.mobileMoneyOperators.map { it.name }
                showDropDownBottomSheet(networks, binding.etMobileNetwork.text.toString(), showClearIcon = true) {
                    binding.etMobileNetwork.setText(it)
                    // Matched by display name, so two operators with the same name resolve to the
                    // first.
                    selectedNetwork = countries.mobileMoneyOperators
                        .find { item -> it == item.name }
                }
            }

            binding.btnSubmit -> {
                // Errors from an earlier attempt are cleared, and every check below runs so that
                // all failing fields are flagged at once.
                binding.clearFieldErrors()
                var isValid = true

                if (selectedNetwork == null) {
                    binding.telMobileNetwork.showRequiredError(); isValid = false
                }
                if (binding.etBeneficiaryName.text.isNullOrEmpty()) {
                    binding.telBeneficiaryName.showRequiredError(); isValid = false
                }
                if (binding.etPhoneNumber.text.isNullOrEmpty()) {
                    binding.telPhoneNumber.showRequiredError(); isValid = false
                } else if (selectedCountry == null) {
                    binding.telPhoneNumber.showError(R.string.country_not_supported); isValid = false
                } else {
                    var isValidNumber = false
                    try {
                        // Parses the typed national number against the picker's ISO region, so a
                        // number that is valid only for another region fails here.
                        val number = PhoneNumberUtil.getInstance().parse(
                            binding.etPhoneNumber.text.toString().trim(),
                            binding.ccp.selectedCountryNameCode,
                        )
                        isValidNumber = PhoneNumberUtil.getInstance().isValidNumber(number)
                    } catch (e: NumberParseException) {
                        // An unparsable number counts as invalid
                    }
                    if (!isValidNumber) {
                        binding.telPhoneNumber.showError(R.string.invalid_number); isValid = false
                    }
                }

                if (isValid) {
                    // A prefix "+234   " loses its plus to give "234   "; it is trimmed below and
                    // joined to the typed digits, e.g. "8012345678" becomes "2348012345678".
                    val phoneNumber = binding.telPhoneNumber.prefixText?.let { it.subSequence(1, it.length).toString() } ?: ""
                    // Validation has already required an operator; orEmpty only satisfies the
                    // type.
                    val mobileOperator = selectedNetwork?.code.orEmpty()
                    val accountNumber = phoneNumber.trim() + binding.etPhoneNumber.text
                    viewModel.connectFlutterwave(
                        PaymentAccountRequest("Flutterwave", "Mobile", PaymentAccountMetadata(
                            accountNumber = accountNumber,
                            countryCode = selectedCountry?.countryCode,
                            currency = selectedCountry?.currency,
                            mobileOperator = mobileOperator,
                            accountName = binding.etBeneficiaryName.text.toString(),
                        ))
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the form for the picker's current country: the prefix, the registry entry, the
     * default operator, the currency and cleared fields.
     */
    internal fun updateCountryUi() {
        // Three spaces separate the dialing code from the typed number; submit strips the plus,
        // and the trim there removes the spaces.
        binding.telPhoneNumber.prefixText = String.format("+" + binding.ccp.selectedCountryCode + "   ")
        selectedCountry = MobileMoneyCountryRegistry.countries
            .firstOrNull { it.countryCode == binding.ccp.selectedCountryNameCode }
        selectedNetwork = selectedCountry?.mobileMoneyOperators?.firstOrNull()

        binding.etMobileNetwork.setText(selectedNetwork?.name)
        val operators = selectedCountry?.mobileMoneyOperators
        // A single operator is already selected above, so its field is hidden; an unsupported
        // country keeps the field visible but empty.
        if (operators != null && operators.size == 1) {
            binding.tvMobileNetwork.visibility = View.GONE
            binding.telMobileNetwork.visibility = View.GONE
        } else {
            binding.tvMobileNetwork.visibility = View.VISIBLE
            binding.telMobileNetwork.visibility = View.VISIBLE
        }
        binding.etCurrency.setText(selectedCountry?.currency)
        // Country switches wipe typed input before the defaults are refilled.
        binding.etBeneficiaryName.setText("")
        binding.etPhoneNumber.setText("")
        val prefixText = binding.telPhoneNumber.prefixText
        // The phone is prefilled only when the prefix, trimmed of its spaces, equals the stored
        // user's country code, e.g. "+234".
        if (prefixText != null && prefixText.trim() == SessionPrefs.getUser()?.countryCode?.trim()) {
            binding.etPhoneNumber.setText(SessionPrefs.getUser()?.mobileNumber ?: "")
        }

        var user: User? = null
        try {
            user = Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
        } catch (ignored: JsonSyntaxException) {
            SessionPrefs.preferences.removeKey("USER")
        }

        // The name is refilled from the stored user after the fields were cleared above.
        if (user != null) binding.etBeneficiaryName.setText(user.getFullName())
        // Drops errors left from an earlier submit, so a new country starts without warnings.
        binding.clearFieldErrors()
    }

    /**
     * Passing null to showError removes each layout's error.
     */
    private fun FragmentConnectFlutterwaveMobileBinding.clearFieldErrors() {
        arrayOf(
            telBeneficiaryName,
            telPhoneNumber,
            telMobileNetwork,
        ).forEach { it.showError(null) }
    }
}
