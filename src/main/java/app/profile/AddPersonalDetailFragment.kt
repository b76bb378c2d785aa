/*
 * Collects a user's personal details (names, birth date, gender, religion, marital and children
 * status, occupation, workplace, display currency, monthly income and photo) and submits them as
 * an updated User together with an optional photo file. When the view is created, the marital,
 * occupational and religion option names saved in preferences are translated in the background
 * into the app language. LiveData from five view models is observed against the view lifecycle. On
 * submit, a pending survey extra takes precedence and loads the demographic survey; otherwise both
 * names are validated, the saved user is overlaid with the form values and the upload starts.
 */
package app.profile

import kotlinx.coroutines.CoroutineDispatcher
import Tg.e_2
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.banking.DateTimeUtils
import app.core.AlertDialogBuilder
import app.data.preferences.SessionPrefs
import app.dialog.DropDownBottomSheet
import app.base.ScreenHost
import app.gig.CurrencyFormatter
import com.google.mlkit.nl.translate.Translator
import app.ui.common.BaseProgressDialogFragment.Companion.findEnglishText
import com.renlaro.app.R
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.core.data.model.response.ProfileOptions
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.databinding.FragmentAddPersonalDetailBinding
import com.renlaro.app.ui.personal.DemographicSurveyViewModel
import com.renlaro.app.ui.personal.PersonalViewModel
import com.renlaro.app.ui.personal.UserProfileViewModel
import com.renlaro.app.viewmodel.AuthViewModel
import com.renlaro.app.viewmodel.DropDownViewModel
import com.renlaro.app.viewmodel.TransactionViewModel
import validation.ValidationPatterns
import app.language.SupportedLanguages
import util.hideKeyboard
import app.extensions.textValue
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.Observer
import sessions.ViewBindingProperty
import options.FontProviderLoader.createTranslator
import textprocessing.processText
import app.ui.helpers.setErrorRes
import java.io.File
import java.util.Locale

class AddPersonalDetailFragment : BaseHiltFragment(), View.OnClickListener {

    lateinit var defaultDispatcher: e_2

    lateinit var scope: CoroutineDispatcher

    /**
     * Only 0 and null are treated as no selection when the user is built; any other value is sent
     * as the religion.
     */
    internal var religionId: Int? = null
    internal var photoFile: File? = null

    val binding by ViewBindingProperty(FragmentAddPersonalDetailBinding::class.java, this)

    /**
     * Activity-scoped view models are shared with other fragments of the same activity, while the
     * viewModels ones live and die with this fragment.
     */
    internal val dropDownViewModel by activityViewModels<DropDownViewModel>()
    private val authViewModel by viewModels<AuthViewModel>()
    internal val demographicSurveyViewModel by activityViewModels<DemographicSurveyViewModel>()
    internal val userProfileViewModel by viewModels<UserProfileViewModel>()
    internal val personalViewModel by activityViewModels<PersonalViewModel>()
    internal val transactionViewModel by viewModels<TransactionViewModel>()

    /**
     * Read from the saved user once, when the fragment is constructed, and replaced whenever
     * buildUser runs.
     */
    private var displayCurrency: String? = SessionPrefs.getUser()?.displayCurrency
    internal var dob: String = ""

    // The exchange rate of the chosen display currency, as last saved (null: amounts are shown in USD).
    internal val exchangeCurrency: ExchangeRateCurrency?
        get() = Gson().fromJson(SessionPrefs.preferences.getString("EXCHANGE_CURRENCY", null), ExchangeRateCurrency::class.java)

    /**
     * Profile options are read once at construction; if none are saved, each names list below is
     * empty and its options list stays empty too.
     */
    private val profileOptions: ProfileOptions? = SessionPrefs.getPrefData()
    /**
     * Filled by translateOptions in the same order as maritalStatusNames, so index i of each list
     * refers to the same option; the same pairing holds for the occupational and religion lists.
     */
    internal val maritalStatusOptions = ArrayList<String>()
    internal val maritalStatusNames = profileOptions?.maritalStatus?.map { it.name } ?: emptyList()
    internal val occupationalOptions = ArrayList<String>()
    internal val occupationalNames = profileOptions?.occupationalStatus?.map { it.name } ?: emptyList()
    internal val religionOptions = ArrayList<String>()
    internal val religionNames = profileOptions?.religion?.map { it.name } ?: emptyList()
    /**
     * Twenty fixed USD brackets shown as-is in every language; they contain no letters, so
     * lowercasing in buildUser leaves them unchanged.
     */
    private val monthlyIncomeOptions = arrayListOf(
        "$1 to $99",
        "$100 to $199",
        "$200 to $299",
        "$300 to $399",
        "$400 to $499",
        "$500 to $599",
        "$600 to $699",
        "$700 to $799",
        "$800 to $899",
        "$900 to $999",
        "$1,000 to $1,999",
        "$2,000 to $2,999",
        "$3,000 to $3,999",
        "$4,000 to $4,999",
        "$5,000 to $5,999",
        "$6,000 to $6,999",
        "$7,000 to $7,999",
        "$8,000 to $8,999",
        "$9,000 to $9,999",
        "$10,000+",
    )
    private val translator: Translator = createTranslator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAddPersonalDetailBinding.inflate(inflater, container, false).also { it.clickListener = this }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering the ML Kit translator as a lifecycle observer lets the library release it
        // when the fragment's lifecycle is destroyed.
        lifecycle.addObserver(translator)

        // The three lists are filled one after another off the main thread; until each call
        // finishes, its drop-down has no entries to offer.
        lifecycleScope.launch(defaultDispatcher) {
            translateOptions(maritalStatusNames, maritalStatusOptions)
            translateOptions(occupationalNames, occupationalOptions)
            translateOptions(religionNames, religionOptions)
        }
        with(binding) {
            profileFirstNameInput.addTextChangedListener(FieldTextWatcher(this@AddPersonalDetailFragment, 0))
            profileLastNameInput.addTextChangedListener(FieldTextWatcher(this@AddPersonalDetailFragment, 1))
        }

        with(authViewModel) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are registered again with each new view; loading from auth and transactions goes
            // to the same handleState.
            isLoading.observe(viewLifecycleOwner, Observer { handleState(it)})
            errorMessage.observe(viewLifecycleOwner, Observer { handleTokenState(it) })
        }

        with(transactionViewModel) {
            isLoading.observe(viewLifecycleOwner, Observer { handleState(it) })
        }

        with(demographicSurveyViewModel) {
            isLoading.observe(viewLifecycleOwner, Observer { handleLoadState(it) })
            errorMessage.observe(viewLifecycleOwner, Observer { handleLoadError(it) })
            questionsState.observe(viewLifecycleOwner, Observer { handleQuestionsState(it) })
            answers.observe(viewLifecycleOwner, Observer { handleAnswersState(it) })
            errors.observe(viewLifecycleOwner, Observer { handleErrors(it) })
        }

        with(userProfileViewModel) {
            isLoading.observe(viewLifecycleOwner, Observer { handleProfileState(it) })
            errorMessage.observe(viewLifecycleOwner, Observer { handleProfileError(it) })
            updateResult.observe(viewLifecycleOwner, Observer { handleUpdateState(it) })
        }

        with(personalViewModel) {
            errorMessage.observe(viewLifecycleOwner, Observer { handleSurveyState(it) })
            navigation.observe(viewLifecycleOwner, Observer { handleNavigation(it) })
        }
    }

    override fun onClick(view: View?) {
        when {
            view === binding.btnSubmit -> {
                // A pending survey extra replaces the profile save entirely: no name validation or
                // upload happens on this click.
                if (personalViewModel.hasSurveyExtra()) {
                    demographicSurveyViewModel.loadDemographicSurvey()
                } else {
                    // Because && short-circuits, an invalid first name stops the last name from
                    // being checked, so only the first-name error is shown on that click.
                    if (isFirstNameValid() && isLastNameValid()) {
                        // With no saved user the click does nothing further.
                        val user = buildUser() ?: return
                        userProfileViewModel.uploadProfileImage(photoFile, user)
                    }
                }
            }

            view === binding.btnSkip -> {
                personalViewModel.dismissSurvey()
            }

            view === binding.etDate -> {
                // The keyboard is hidden first so it does not stay open over the date picker; the
                // chosen date is passed to handleDateSelected.
                activity?.hideKeyboard()
                DateTimeUtils.showDatePicker(
                    host!!, callback = { calendar -> handleDateSelected(calendar) },
                    maxYearsBack = 18
                )
            }

            view === binding.etReligion -> {
                val options = religionOptions
                // The current text is lowercased so it can match translated options, which
                // translateOptions stores in lowercase.
                val selectedValue = binding.etReligion.text.toString().lowercase(Locale.ROOT)
                dropDownSheet(options, selectedValue, true) { selected ->
                    binding.etReligion.setText(selected)
                }.show(host!!.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }

            view === binding.etMarital -> {
                val options = maritalStatusOptions
                val selectedValue = binding.etMarital.text.toString().lowercase(Locale.ROOT)
                dropDownSheet(options, selectedValue, false) { selected ->
                    binding.etMarital.setText(selected)
                }.show(host!!.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }

            view === binding.etDisplayCurrency -> {
                val currencies = ArrayList(CurrencyFormatter.currencyCodes)
                // Currency codes are compared as typed, without lowercasing, unlike the other
                // drop-downs.
                val selectedValue = binding.etDisplayCurrency.text.toString()
                val bottomSheet = dropDownSheet(currencies, selectedValue, true) { selected ->
                    binding.etDisplayCurrency.setText(selected)
                }
                bottomSheet.show(host!!.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }

            view === binding.etOccupational -> {
                val occupational = occupationalOptions
                val selectedValue = binding.etOccupational.text.toString().lowercase(Locale.ROOT)
                dropDownSheet(occupational, selectedValue, false) { selected ->
                    binding.etOccupational.setText(selected)
                }.show(host!!.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }

            view === binding.etMonthly -> {
                val selectedValue = binding.etMonthly.text.toString().lowercase(Locale.ROOT)
                dropDownSheet(monthlyIncomeOptions, selectedValue, true) { selected ->
                    binding.etMonthly.setText(selected)
                }.show(host!!.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }

            view === binding.profileImage || view === binding.editProfile -> {
                // If the host is not a ScreenHost or has no photoCapture, the click does nothing;
                // the result of the pick goes to handlePictureCaptured.
                runCatching {
                    (host as? ScreenHost)?.photoCapture?.pick(false) { uri: Any?, _: Any?, file: Any? ->
                        handlePictureCaptured(uri, file)
                    }
                }.onFailure { exception ->
                    if (exception !is ActivityNotFoundException) throw exception
                    // Only ActivityNotFoundException is turned into this dialog; any other failure
                    // from the picker is rethrown.
                    AlertDialogBuilder(requireContext())
                        .setTitle(R.string.gallery_error_title)
                        .setMessage(R.string.error_no_gallery_app_or_storage_permission)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                }
            }
        }
    }

    // Fills mutableList with the options in the app language, translating them unless it is English.
    suspend fun translateOptions(englishOptions: List<String>, mutableList: MutableList<String>) {

        // The language is resolved in order: a saved supported language, else the device language
        // if supported, else "en"; for example, a saved "xx" that is not in the list on a device
        // set to an unsupported language resolves to "en".
        val savedLanguage = SessionPrefs.preferences.getString("language", null)
        val currentLanguage = if (savedLanguage.isNullOrEmpty() || savedLanguage !in SupportedLanguages.languages) {
            Locale.getDefault().language.takeIf { it in SupportedLanguages.languages } ?: "en"
        } else {
            savedLanguage
        }

        if (currentLanguage == "en") {
            // Underscores become spaces, so "SELF_EMPLOYED" is shown as "SELF EMPLOYED"; English
            // options keep their case while translated ones are lowercased below.
            val englishList = englishOptions.map { it.replace("_", " ") }
            // The list is replaced on the main thread because the click handlers read it there.
            withContext(Dispatchers.Main) {
                mutableList.clear()
                mutableList.addAll(englishList)
            }
            return
        }

        // Each option is translated one at a time and in order, keeping the result index-aligned
        // with englishOptions.
        val translatedOptions = englishOptions.map { englishOption ->
            translator.processText(englishOption.replace("_", " ")).lowercase(Locale.ROOT)
        }
        withContext(Dispatchers.Main) {
            mutableList.clear()
            mutableList.addAll(translatedOptions)
        }
    }

    /**
     * Starts from the saved user, so fields the form does not cover keep their stored values;
     * returns null when no user is saved.
     */
    internal fun buildUser(): User? {
        val user = SessionPrefs.getUser() ?: return null
        user.firstName = binding.profileFirstNameInput.text.toString()
        user.lastName = binding.profileLastNameInput.text.toString()
        // An empty dob leaves the stored birth date untouched instead of clearing it.
        if (dob.isNotEmpty()) user.dob = dob
        user.religionId = if (religionId != 0 && religionId != null) religionId else null
        // Female is checked before male; with neither radio button checked, gender is sent as an
        // empty string, and haveChildren below follows the same rule.
        user.gender = if (binding.radioF.isChecked) "female" else if (binding.radioM.isChecked) "male" else ""
        // The lowercased field text is passed together with the English names and the displayed
        // options, so the stored value is looked up from the displayed text rather than taken from
        // it directly.
        user.maritalStatus =
            findEnglishText(maritalStatusNames, maritalStatusOptions, binding.etMarital.text.toString().lowercase(Locale.ROOT))

        user.haveChildren = if (binding.radioYes.isChecked) "yes" else if (binding.radioNo.isChecked) "no" else ""
        user.occupationalStatus =
            findEnglishText(occupationalNames, occupationalOptions, binding.etOccupational.text.toString().lowercase(Locale.ROOT))
        user.workAt = binding.etWork.text.toString()
        user.displayCurrency = binding.etDisplayCurrency.text.toString()
        user.otherDetail = binding.editJobDetail.text.toString()
        user.monthlyIncome = binding.etMonthly.text.toString().lowercase(Locale.ROOT)
        // Keeps displayCurrency in step with what is about to be submitted.
        displayCurrency = user.displayCurrency
        return user
    }

    fun isFirstNameValid(): Boolean {
        // Surrounding spaces are trimmed before any check, so "  J " is measured as "J", is one
        // character long and gets the short-name error.
        val firstName = binding.profileFirstNameInput.textValue().trim().toString()
        // The first failing rule wins, in this order: empty, under 2, over 50, the name regex,
        // then a doubled hyphen or apostrophe; -1 marks that no rule failed.
        val errorMessage = when {
            firstName.isEmpty() -> R.string.error_invalid_first_name_empty
            firstName.count() < 2 -> R.string.error_invalid_first_name_short
            firstName.count() > 50 -> R.string.error_invalid_first_name_long
            !ValidationPatterns.nameRegex.matches(firstName) -> R.string.error_invalid_first_name_special_char
            firstName.contains("--") or firstName.contains("''") -> R.string.error_invalid_first_name_consecutive_special_char
            else -> -1
        }

        // A valid name clears any earlier error, so the field is never left showing an outdated
        // message.
        if (errorMessage == -1) {
            binding.profileFirstNameInputLayout.error = null
        } else {
            binding.profileFirstNameInputLayout.setErrorRes(errorMessage)
        }

        return errorMessage == -1
    }

    /**
     * Uses the same rules, order and -1 marker as isFirstNameValid, but shows its errors on the
     * last-name field.
     */
    fun isLastNameValid(): Boolean {
        val lastName = binding.profileLastNameInput.textValue().trim().toString()
        val errorMessage = when {
            lastName.isEmpty() -> R.string.error_invalid_last_name_empty
            lastName.count() < 2 -> R.string.error_invalid_last_name_short
            lastName.count() > 50 -> R.string.error_invalid_last_name_long
            !ValidationPatterns.nameRegex.matches(lastName) -> R.string.error_invalid_last_name_special_char
            // "\'\'" is the same two-apostrophe string as "''" in the first-name check.
            lastName.contains("--") or lastName.contains("\'\'") -> R.string.error_invalid_last_name_consecutive_special_char
            else -> -1
        }

        if (errorMessage == -1) {
            binding.profileLastNameInputLayout.error = null
        } else {
            binding.profileLastNameInputLayout.setErrorRes(errorMessage)
        }

        return errorMessage == -1
    }

}
