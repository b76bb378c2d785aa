package app.profile

import Lg.x_2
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
import app.gig.CurrencyFormatter
import app.ui.Translator
import app.ui.common.findEnglishText
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.ProfileOptions
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.databinding.FragmentAddPersonalDetailBinding
import com.renlaro.app.ui.personal.DemographicSurveyViewModel
import com.renlaro.app.ui.personal.PersonalViewModel
import com.renlaro.app.ui.personal.UserProfileViewModel
import com.renlaro.app.viewmodel.AuthViewModel
import com.renlaro.app.viewmodel.DropDownViewModel
import com.renlaro.app.viewmodel.TransactionViewModel
import config.NameRules
import config.SupportedLanguages
import extensions.hideKeyboard
import extensions.textValue
import kotlinx.coroutines.launch
import app.activation.support2.CallbackObserverAdapter
import sessions.ViewBindingProperty
import translation.createTranslator
import translation.translate
import widgets.setErrorRes
import java.io.File
import java.util.Locale

class AddPersonalDetailFragment : BaseHiltFragment(), View.OnClickListener {

    lateinit var defaultDispatcher: e_2

    lateinit var scope: x_2

    private var religionId: Int? = null
    private var photoFile: File? = null

    private val binding by ViewBindingProperty(FragmentAddPersonalDetailBinding::class.java, this)

    private val dropDownViewModel by activityViewModels<DropDownViewModel>()
    private val authViewModel by viewModels<AuthViewModel>()
    private val demographicSurveyViewModel by activityViewModels<DemographicSurveyViewModel>()
    private val userProfileViewModel by viewModels<UserProfileViewModel>()
    private val personalViewModel by activityViewModels<PersonalViewModel>()
    private val transactionViewModel by viewModels<TransactionViewModel>()

    private var displayCurrency: String? = SessionPrefs.user?.displayCurrency
    private var dob: String = ""

    private val profileOptions: ProfileOptions? = SessionPrefs.profileOptions
    private val maritalStatusOptions = ArrayList<String>()
    private val maritalStatusNames = profileOptions?.maritalStatus?.map { it.name } ?: emptyList()
    private val occupationalOptions = ArrayList<String>()
    private val occupationalNames = profileOptions?.occupationalStatus?.map { it.name } ?: emptyList()
    private val religionOptions = ArrayList<String>()
    private val religionNames = profileOptions?.religion?.map { it.name } ?: emptyList()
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
        binding.clickListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(translator)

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
            loadState.observe(viewLifecycleOwner, CallbackObserverAdapter { handleState(it)})
            loadError.observe(viewLifecycleOwner, CallbackObserverAdapter { handleTokenState(it) })
        }

        with(transactionViewModel) {
            transactionsState.observe(viewLifecycleOwner, CallbackObserverAdapter { handleState(it) })
        }

        with(demographicSurveyViewModel) {
            loadState.observe(viewLifecycleOwner, CallbackObserverAdapter { handleLoadState(it) })
            loadError.observe(viewLifecycleOwner, CallbackObserverAdapter { handleLoadError(it) })
            questionsState.observe(viewLifecycleOwner, CallbackObserverAdapter { handleQuestionsState(it) })
            answersState.observe(viewLifecycleOwner, CallbackObserverAdapter { handleAnswersState(it) })
            errors.observe(viewLifecycleOwner, CallbackObserverAdapter { handleErrors(it) })
        }

        with(userProfileViewModel) {
            loadState.observe(viewLifecycleOwner, CallbackObserverAdapter { handleProfileState(it) })
            loadError.observe(viewLifecycleOwner, CallbackObserverAdapter { handleProfileError(it) })
            updateState.observe(viewLifecycleOwner, CallbackObserverAdapter { handleUpdateState(it) })
        }

        with(personalViewModel) {
            loadError.observe(viewLifecycleOwner, CallbackObserverAdapter { handleSurveyState(it) })
            navigation.observe(viewLifecycleOwner, CallbackObserverAdapter { handleNavigation(it) })
        }
    }

    override fun onClick(view: View?) {
        when {
            view === binding.btnSubmit -> {
                if (personalViewModel.hasSurveyExtra()) {
                    demographicSurveyViewModel.loadDemographicSurvey()
                } else {
                    if (isFirstNameValid() && isLastNameValid()) {
                        val user = buildUser() ?: return
                        userProfileViewModel.uploadProfileImage(photoFile, user)
                    }
                }
            }

            view === binding.btnSkip -> {
                personalViewModel.dismissSurvey()
            }

            view === binding.etDate -> {
                activity?.hideKeyboard()
                DateTimeUtils.showDatePicker(
                    host!!, null, { calendar -> handleDateSelected(calendar) },
                    18,
                    42
                )
            }

            view === binding.etReligion -> {
                val options = religionOptions
                val selectedValue = binding.etReligion.text.toString().lowercase(Locale.ROOT)
                DropDownBottomSheet.newInstance(options, selectedValue, true) { selected ->
                    binding.etReligion.setText(selected)
                }.show(host!!.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }

            view === binding.etMarital -> {
                val options = maritalStatusOptions
                val selectedValue = binding.etMarital.text.toString().lowercase(Locale.ROOT)
                DropDownBottomSheet.newInstance(options, selectedValue, false) { selected ->
                    binding.etMarital.setText(selected)
                }.show(host!!.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }

            view === binding.etDisplayCurrency -> {
                val currencies = ArrayList(CurrencyFormatter.currencyCodes)
                val selectedValue = binding.etDisplayCurrency.text.toString()
                val bottomSheet = DropDownBottomSheet.newInstance(currencies, selectedValue, true) { selected ->
                    binding.etDisplayCurrency.setText(selected)
                }
                bottomSheet.show(host!!.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }

            view === binding.etOccupational -> {
                val occupational = occupationalOptions
                val selectedValue = binding.etOccupational.text.toString().lowercase(Locale.ROOT)
                DropDownBottomSheet.newInstance(occupational, selectedValue, false) { selected ->
                    binding.etOccupational.setText(selected)
                }.show(host!!.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }

            view === binding.etMonthly -> {
                val selectedValue = binding.etMonthly.text.toString().lowercase(Locale.ROOT)
                DropDownBottomSheet.newInstance(monthlyIncomeOptions, selectedValue, true) { selected ->
                    binding.etMonthly.setText(selected)
                }.show(host!!.supportFragmentManager, DropDownBottomSheet::class.java.simpleName)
            }

            view === binding.profileImage || view === binding.editProfile -> {
                runCatching {
                    host?.getMediaFilePicker?.pickMedia(false) { alias: String, extension: String ->
                        handlePictureCaptured(alias, extension)
                    }
                }.onFailure { exception ->
                    if (exception !is ActivityNotFoundException) throw exception
                    AlertDialogBuilder(requireContext())
                        .setTitle(R.string.gallery_error_title)
                        .setMessage(R.string.no_gallery_found)
                        .setPositiveButton(R.string.ok_dialog, null)
                        .show()
                }
            }
        }
    }

    // Fills mutableList with the options in the app language, translating them unless it is English.
    private suspend fun translateOptions(englishOptions: List<String>, mutableList: MutableList<String>) {
        mutableList.clear()

        val savedLanguage = SessionPrefs.preferences.getString("language", null)
        val currentLanguage = if (savedLanguage.isNullOrEmpty() || savedLanguage !in SupportedLanguages.languages) {
            Locale.getDefault().language.takeIf { it in SupportedLanguages.languages } ?: "en"
        } else {
            savedLanguage
        }

        if (currentLanguage == "en") {
            mutableList.addAll(englishOptions.map { it.replace("_", " ") })
            return
        }

        val translatedOptions = englishOptions.map { englishOption ->
            translator.translate(englishOption.replace("_", " ")).lowercase(Locale.ROOT)
        }
        mutableList.addAll(translatedOptions)
    }

    private fun buildUser(): User? {
        val user = SessionPrefs.user ?: return null
        user.firstName = binding.profileFirstNameInput.text.toString()
        user.lastName = binding.profileLastNameInput.text.toString()
        if (dob.isNotEmpty()) user.dob = dob
        user.religionId = if (religionId != 0 && religionId != null) religionId else null
        user.gender = if (binding.radioF.isChecked) "female" else if (binding.radioM.isChecked) "male" else ""
        user.maritalStatus =
            findEnglishText(maritalStatusNames, maritalStatusOptions, binding.etMarital.text.toString().lowercase(Locale.ROOT))

        user.haveChildren = if (binding.radioYes.isChecked) "yes" else if (binding.radioNo.isChecked) "no" else ""
        user.occupationalStatus =
            findEnglishText(occupationalNames, occupationalOptions, binding.etOccupational.text.toString().lowercase(Locale.ROOT))
        user.workAt = binding.etWork.text.toString()
        user.displayCurrency = binding.etDisplayCurrency.text.toString()
        user.otherDetail = binding.editJobDetail.text.toString()
        user.monthlyIncome = binding.etMonthly.text.toString().lowercase(Locale.ROOT)
        displayCurrency = user.displayCurrency
        return user
    }

    private fun isFirstNameValid(): Boolean {
        val firstName = binding.profileFirstNameInput.textValue().trim().toString()
        val errorMessage = when {
            firstName.isEmpty() -> R.string.required_error
            firstName.count() < 2 -> R.string.min_length_error
            firstName.count() > 50 -> R.string.max_length_error
            !NameRules.validator.matches(firstName) -> R.string.format_error
            firstName.contains("--") or firstName.contains("''") -> R.string.repeated_char_error
            else -> -1
        }

        if (errorMessage == -1) {
            binding.profileFirstNameInputLayout.error = null
        } else {
            binding.profileFirstNameInputLayout.setErrorRes(errorMessage)
        }

        return errorMessage == -1
    }

    private fun isLastNameValid(): Boolean {
        val lastName = binding.profileLastNameInput.textValue().trim().toString()
        val errorMessage = when {
            lastName.isEmpty() -> R.string.last_name_required_error
            lastName.count() < 2 -> R.string.last_name_min_length_error
            lastName.count() > 50 -> R.string.last_name_max_length_error
            !NameRules.validator.matches(lastName) -> R.string.last_name_format_error
            lastName.contains("--") or lastName.contains("\'\'") -> R.string.last_name_repeated_char_error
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
