/*
 * Collects education, lifestyle, height and weight answers in one form, checks them and then
 * either continues a demographic survey or sends a profile update. Dropdown choices come from JSON
 * stored under "dropdownPref". When the view is created, each English list is copied or translated
 * into a matching display list, and the last of these calls reloads the form. Text watchers check
 * each numeric field as it changes, and the submit button runs the same checks in order. The user
 * to send is built from the stored "USER" JSON, with the form values laid over it and each shown
 * choice mapped back to its English original.
 */
package app.hobby

import app.data.preferences.SessionPrefs
import sessions.ViewBindingProperty
import options.FontProviderLoader.createTranslator
import translation.translateText
import app.ui.helpers.checkedText
import app.ui.helpers.setErrorRes
import app.ui.helpers.setErrorText
import utils.textString
import app.language.SupportedLanguages
import com.renlaro.app.R
import com.renlaro.app.ui.personal.DemographicSurveyViewModel
import com.renlaro.app.ui.personal.PersonalViewModel
import com.renlaro.app.ui.personal.UserProfileViewModel
import com.renlaro.app.viewmodel.AuthViewModel
import com.renlaro.app.viewmodel.DropDownViewModel
import app.profile.loadSurvey
import app.ui.compose.DispatchLambda
import app.ui.survey.SurveyHost
import com.renlaro.app.core.data.model.response.ProfileOptions
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.databinding.FragmentAddEducationDetailBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonParseException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class HeightInputFragment : BaseFragment3(), View.OnClickListener, SurveyHost {
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher
    val binding by ViewBindingProperty(
        FragmentAddEducationDetailBinding::class.java,
        this
    )
    private val authViewModel: AuthViewModel by viewModels()
    internal val dropDownViewModel: DropDownViewModel by activityViewModels()
    private val demographicSurveyViewModel: DemographicSurveyViewModel by viewModels()
    internal val userProfileViewModel: UserProfileViewModel by viewModels()
    internal val personalViewModel: PersonalViewModel by activityViewModels()

    /**
     * The translator is added as a lifecycle observer in onViewCreated and is then used by
     * translateOptions for every option string.
     */
    private val translateManager = createTranslator()
    /**
     * The value is held as text and becomes an Int only in getUpdatedUser, where an empty or
     * non-numeric value turns into null.
     */
    override var educationLevelId = ""
    /**
     * The getter reads the session again on each access, so it always reflects the stored user
     * rather than a cached copy.
     */
    override val user: User? get() = SessionPrefs.getUser()

    /**
     * If nothing is stored under the key, Gson receives null and returns null, so every original
     * list below falls back to an empty list.
     */
    internal val profileOptions = SessionPrefs.preferences
        ?.getString("dropdownPref", null)
        .let { Gson().fromJson(it, ProfileOptions::class.java) }

    /**
     * Each display list starts empty and is filled by translateOptions, while its paired original
     * list keeps the English names. Indexes in the two lists are meant to match, so getUpdatedUser
     * can turn a shown choice back into English.
     */
    internal val politicalOptions = ArrayList<String>()
    internal val politicalOriginal = profileOptions?.isPolitical?.map { it.name } ?: emptyList()

    internal val alcoholicOptions = ArrayList<String>()
    internal val alcoholicOriginal = profileOptions?.isAlcoholic?.map { it.name } ?: emptyList()

    internal val smokingOptions = ArrayList<String>()
    internal val smokingOriginal = profileOptions?.isSmoking?.map { it.name } ?: emptyList()

    internal val educationOptions = ArrayList<String>()
    internal val educationOriginal = profileOptions?.educationLevel?.map { it.name } ?: emptyList()

    internal val exerciseOptions = ArrayList<String>()
    internal val exerciseOriginal = profileOptions?.doExercise?.map { it.name } ?: emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.setClickListener(this)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        lifecycle.addObserver(translateManager)
        binding.radioHeight.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.radioCm.id) {
                binding.etHeightCm.setText("")
                binding.etHeightInch.setText("")
                binding.etHeightFeet.requestFocus()
            } else {
                binding.etHeightFeet.setText("")
                binding.etHeightInch.setText("")
                binding.etHeightCm.requestFocus()
            }
        }
        // The lists are translated one after another on the injected background dispatcher. Only
        // the last call passes refresh = true, so the form reloads once, after all five display
        // lists have been filled.
        lifecycleScope.launch(context = defaultDispatcher) {
            translateOptions(politicalOriginal, politicalOptions, refresh = false)
            translateOptions(alcoholicOriginal, alcoholicOptions, refresh = false)
            translateOptions(smokingOriginal, smokingOptions, refresh = false)
            translateOptions(educationOriginal, educationOptions, refresh = false)
            translateOptions(exerciseOriginal, exerciseOptions, refresh = true)
        }
        // Clearing the transformation method makes the year field show its text unmasked.
        binding.graduationYearInputText.transformationMethod = null
        binding.graduationYearInputText.doAfterTextChanged { validateGraduationYear() }
        binding.etHeightCm.doAfterTextChanged { validateHeightCm() }
        binding.etHeightFeet.doAfterTextChanged { validateHeightFeet() }
        binding.etWeight.doAfterTextChanged { validateWeight() }

        // The checked id is used to find the chosen button, and the hint is set from its label
        // compared with the kg string. The weight field is then emptied so a number typed in the
        // old unit is not kept.
        binding.radioWeight.setOnCheckedChangeListener { _, checkedId ->
            val selectedButton = view.findViewById<RadioButton>(checkedId)
            val text = selectedButton!!.text.toString()

            if (text == getString(R.string.kg)) {
                binding.tetWeight.hint = "Weight (${getString(R.string.kg)})"
            } else {
                binding.tetWeight.hint = "Weight (${getString(R.string.lbs)})"
            }

            binding.etWeight.text = null
        }
        binding.etHeightFeet.doAfterTextChanged { validateHeightFeet() }
        binding.etHeightInch.doAfterTextChanged { validateHeightFeet() }
    // The loading flags from three view models all write to the same binding.isLoading, so
    // whichever emits last decides what is shown.
    authViewModel.isLoading.observe(viewLifecycleOwner, Observer
            {
                binding.isLoading = it
            })

        authViewModel.errorMessage.observe(viewLifecycleOwner, Observer
            {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            })

        demographicSurveyViewModel.isLoading.observe(viewLifecycleOwner, Observer
            {
                binding.isLoading = it
            })

        demographicSurveyViewModel.errorMessage.observe(viewLifecycleOwner, Observer
            {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            })

        demographicSurveyViewModel.answers.observe(viewLifecycleOwner, Observer
            {
                DispatchLambda(6, demographicSurveyViewModel, this).invoke(it)
            })

        // Retry calls onClick with the submit button, which runs every check again before the
        // survey load or profile update is repeated.
        demographicSurveyViewModel.errors.observe(viewLifecycleOwner, Observer
            {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.something_went_wrong)
                    .setPositiveButton(R.string.retry) { _, _ ->
                        onClick(view = binding.btnSubmit)
                    }
                    .show()
            })

        userProfileViewModel.isLoading.observe(viewLifecycleOwner, Observer
            {
                binding.isLoading = it
            })

        userProfileViewModel.errorMessage.observe(viewLifecycleOwner, Observer
            {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            })

        // The dialog cannot be cancelled, so the only way out is OK, which finishes the host
        // activity.
        userProfileViewModel.updateResult.observe(viewLifecycleOwner, Observer
            {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.profile_updated_successfully)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ -> activity?.finish() }
                    .show()
            })
    }

    override fun onClick(view: View?) {
        // Checks run in order: year, then height in the selected unit, then weight. Only the first
        // failure is shown, and nothing is sent until all three pass.
        if (view == binding.btnSubmit) {
            if (!validateGraduationYear()) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getString(R.string.please_enter_a_valid_year))
                    .setPositiveButton(R.string.ok, null)
                    .show()
            } else if (if (binding.radioHeight.checkedRadioButtonId == binding.radioCm.id) {
                    !validateHeightCm()
                } else {
                    !validateHeightFeet()
                }
            ) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getString(R.string.please_enter_a_valid_height))
                    .setPositiveButton(R.string.ok, null)
                    .show()
            } else if (!validateWeight()) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getString(R.string.please_enter_a_valid_weight))
                    .setPositiveButton(R.string.ok, null)
                    .show()
            } else {

                // With a survey extra the survey is loaded instead of the profile being updated.
                // Otherwise getUpdatedUser must return a user, because its result is
                // force-unwrapped.
                if (personalViewModel.hasSurveyExtra())
                    lifecycleScope.launch { demographicSurveyViewModel.loadSurvey(false) }
                else
                    lifecycleScope.launch { userProfileViewModel.updateProfile(getUpdatedUser()!!) }
            }
        } else if (view == binding.btnSkip) {
            personalViewModel.dismissSurvey()
        } else if (view == binding.etEducation) {

            // Only the education dropdown shows a clear icon and passes the field text unchanged.
            // The four lifestyle dropdowns below pass the text lowercased.
            openDropDown(
                menuList = educationOptions,
                showClearIcon = true,
                callback = ProfileTextUpdater(
                    kind = 0,
                    fragment = this
                ),
                selectedItem = binding.etEducation.text.toString()
            )
        } else if (view == binding.etPolitics) {
            openDropDown(
                menuList = politicalOptions,
                showClearIcon = false,
                callback = ProfileTextUpdater(
                    kind = 1,
                    fragment = this
                ),
                selectedItem = binding.etPolitics.text.toString().lowercase()
            )
        } else if (view == binding.etDrinking) {
            openDropDown(
                menuList = alcoholicOptions,
                showClearIcon = false,
                callback = ProfileTextUpdater(
                    kind = 2,
                    fragment = this
                ),
                selectedItem = binding.etDrinking.text.toString().lowercase()
            )
        } else if (view == binding.etSmoking) {
            openDropDown(
                menuList = smokingOptions,
                showClearIcon = false,
                callback = ProfileTextUpdater(
                    kind = 3,
                    fragment = this
                ),
                selectedItem = binding.etSmoking.text.toString().lowercase()
            )
        } else if (view == binding.etExcise) {
            openDropDown(
                menuList = exerciseOptions,
                showClearIcon = false,
                callback = ProfileTextUpdater(
                    kind = 4,
                    fragment = this
                ),
                selectedItem = binding.etExcise.text.toString().lowercase()
            )
        }
    }

    /**
     * Blank or non-numeric parts count as zero. For example, 5 ft 7 in gives 7 × 2.54 + 5 × 30.48
     * = 17.78 + 152.4 = 170.18 cm.
     */
    fun getHeightCm(): Double {
        val feet = binding.etHeightFeet.textString()
        val inches = binding.etHeightInch.textString()
        return (inches.toDoubleOrNull() ?: 0.0) * 2.54 + (feet.toDoubleOrNull() ?: 0.0) * 30.48
    }

    /**
     * The language is chosen in this order: the saved preference if it is supported, then the
     * device language if it is supported, then "en". For example, with no saved preference and an
     * unsupported device language, "en" is used.
     */
    suspend fun translateOptions(
        original: List<String>,
        output: ArrayList<String>,
        refresh: Boolean
    ) {
        val pref = SessionPrefs.preferences?.getString("language", null)
        val currentLang = if (pref.isNullOrEmpty() || pref !in SupportedLanguages.codes) {
            val deviceLang = Locale.getDefault().language
            if (deviceLang in SupportedLanguages.codes) deviceLang else "en"
        } else pref

        // For English, all five display lists are reset to their originals, whatever list was
        // passed in. This makes every English call fill the same lists and skip translating.
        if (currentLang == "en") {
            politicalOptions.clear(); politicalOptions.addAll(politicalOriginal)
            alcoholicOptions.clear(); alcoholicOptions.addAll(alcoholicOriginal)
            smokingOptions.clear(); smokingOptions.addAll(smokingOriginal)
            exerciseOptions.clear(); exerciseOptions.addAll(exerciseOriginal)
            educationOptions.clear(); educationOptions.addAll(educationOriginal)

            if (refresh) refreshOptions()
            return
        }

        // The output list is cleared first, so running the method again replaces earlier results
        // instead of adding to them. Strings are translated one at a time, in order, which keeps
        // each index matched to the original list.
        output.clear()
        for (i in original) {
            val translationResults = translateManager.translateText(i)

            output.add(translationResults)
        }

        if (refresh) {
            refreshOptions()
        }
    }

    /**
     * The user is read again from the stored JSON instead of from the user property. If the JSON
     * cannot be parsed, the stored entry is removed and null is returned, and every assignment
     * below is skipped.
     */
    fun getUpdatedUser(): User? {
        val data = SessionPrefs.preferences?.getString("USER", null)
        val userModel = try {
            Gson().fromJson(data, User::class.java)
        } catch (e: JsonParseException) {
            SessionPrefs.preferences?.edit()?.remove("USER")?.apply()
            null
        }

        userModel?.educationalLevelId = educationLevelId.toIntOrNull()
        userModel?.graduateYear = binding.graduationYearInputText.text.toString()
        userModel?.fieldOfStudy = binding.etField.text.toString()
        // findEnglishText gets the English list, the display list and the lowercased field text,
        // so a translated choice can be saved in English.
        userModel?.isPolitical = findEnglishText(
            englishContents = politicalOriginal,
            translatedContents = politicalOptions,
            keyword = binding.etPolitics.text.toString().lowercase()
        )
        userModel?.isSmoking = findEnglishText(
            englishContents = smokingOriginal,
            translatedContents = smokingOptions,
            keyword = binding.etSmoking.text.toString().lowercase()
        )
        userModel?.isAlcoholic = findEnglishText(
            englishContents = alcoholicOriginal,
            translatedContents = alcoholicOptions,
            keyword = binding.etDrinking.text.toString().lowercase()
        )
        userModel?.doExercise = findEnglishText(
            englishContents = exerciseOriginal,
            translatedContents = exerciseOptions,
            keyword = binding.etExcise.text.toString().lowercase()
        )
        // The unit is stored as "cm" when the checked label lowercases to "cm", and as "feet" for
        // any other label.
        userModel?.heightMeasurement = if (binding.radioHeight.checkedText().lowercase() == "cm") {
            binding.radioHeight.checkedText().lowercase()
        } else {
            "feet"
        }
        // In feet mode the value is saved in centimetres from getHeightCm. A total of 0.0, meaning
        // both fields are blank or non-numeric, is saved as an empty string.
        userModel?.height = if (binding.radioFt.isChecked) {
            val heightCm = getHeightCm()
            if (heightCm == 0.0) "" else heightCm.toString()
        } else {
            binding.etHeightCm.text.toString()
        }
        // Id -1 means no weight button is checked, which gives an empty unit. Otherwise the unit
        // is the checked button's label in lowercase.
        userModel?.weightMeasurement =
            (
                if (binding.radioWeight.checkedRadioButtonId != -1) {
                    binding.radioWeight.findViewById<RadioButton>(binding.radioWeight.checkedRadioButtonId)!!
                        .text.toString()
                } else ""
                ).lowercase()

        userModel?.weight = binding.etWeight.text.toString()
        return userModel
    }

    fun refreshOptions() {
        // Loading is only started once the fragment's lifecycle has reached at least CREATED, and
        // the loader runs on the injected main dispatcher.
        if (lifecycle.currentState >= Lifecycle.State.CREATED) {
            lifecycleScope.launch(context = mainDispatcher) {
                ProfileFormLoader(this@HeightInputFragment).load()
            }

            lifecycleScope.launch(context = mainDispatcher) {
            }
        }
    }

    /**
     * An empty field counts as valid and clears the error, so the year is optional. Text that is
     * not a number becomes 0 and fails the 1900 check.
     */
    fun validateGraduationYear(): Boolean {
        val yearText = binding.graduationYearInputText.text
        return if (!yearText.isNullOrEmpty()) {
            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            val enteredYear = binding.graduationYearInputText.textString().toIntOrNull() ?: 0
            val data = SessionPrefs.preferences?.getString("USER", null)
            val userModel = try {
                Gson().fromJson(data, User::class.java)
            } catch (e: JsonParseException) {
                SessionPrefs.preferences?.edit()?.remove("USER")?.apply()
                null
            }
            // userAge holds the first part of a "YYYY-…" date of birth, taken only when that part
            // has four digits. Any other form, or a parsing error, gives null and skips the
            // date-of-birth rule.
            val dob = userModel?.dob
            val userAge = dob?.let {
                try {
                    val dobYear = it.split("-").toTypedArray()[0]
                    if (dobYear.length == 4) Integer.parseInt(dobYear) else null
                } catch (e: Exception) {
                    null
                }
            }

            when {
                // The checks run from top to bottom and only the first failure is reported. For
                // example, with a birth year of 1995, 2003 fails the ten-year rule while 2005
                // passes.
                enteredYear > currentYear -> {
                    binding.graduationYearInputLayout.error = getString(R.string.graduation_year_cannot_be_in_future)
                    false
                }
                enteredYear < 1900 -> {
                    binding.graduationYearInputLayout.error = getString(R.string.graduation_year_must_be_after_1900)
                    false
                }
                userAge != null && enteredYear < userAge + 10 -> {
                    binding.graduationYearInputLayout.error = getString(R.string.graduation_year_must_be_10_years_after_date_of_birth)
                    false
                }
                else -> {
                    binding.graduationYearInputLayout.isErrorEnabled = false
                    binding.graduationYearInputLayout.error = null
                    true
                }
            }
        } else {
            binding.graduationYearInputLayout.isErrorEnabled = false
            binding.graduationYearInputLayout.error = null
            true
        }
    }


    /**
     * A missing or non-numeric value is invalid. Valid heights are 55 to 272 cm, both ends
     * included, and an empty error text clears the message.
     */
    fun validateHeightCm(): Boolean {
        val heightCm = binding.etHeightCm.textString().toDoubleOrNull()
        val isValid = heightCm != null && heightCm in 55.0..272.0

        binding.tetHeightCm.setErrorText(if (isValid) "" else getString(R.string.please_enter_a_valid_height))
        return isValid
    }

    /**
     * Feet and inches are combined into centimetres and held to the same 55 to 272 cm range. Empty
     * fields add up to 0.0, which fails the check.
     */
    fun validateHeightFeet(): Boolean {
        val heightCm = getHeightCm()
        val isValid = heightCm in 55.0..272.0

        binding.tetHeightFeet.setErrorText(if (isValid) "" else getString(R.string.please_enter_a_valid_height))
        return isValid
    }
    fun validateWeight(): Boolean {
        val weightText = binding.etWeight.textString().toDoubleOrNull()
        // Text that is not a number sets the error from a string resource and stops before any
        // unit conversion.
        if (weightText == null) {
            binding.tetWeight.setErrorRes(R.string.please_enter_a_valid_weight)
            return false
        }

        val isKg = binding.radioKg.isChecked
        // Pounds are converted to kilograms before the 10 to 500 kg check. For example, 220 lb ×
        // 0.453592 ≈ 99.79 kg, which passes.
        val weightInKg = if (isKg) weightText else weightText * 0.453592
        val isValid = weightInKg in 10.0..500.0

        binding.tetWeight.setErrorText(if (isValid) "" else getString(R.string.please_enter_a_valid_weight))
        return isValid
    }
}
