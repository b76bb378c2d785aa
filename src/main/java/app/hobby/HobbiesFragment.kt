/*
 * Shows a hobby picker as checkable chips, built from the hobby list in SessionPrefs data, with
 * the ids already stored on the session user checked in advance. For English the labels are used
 * as they are; for other languages each label is translated in a coroutine before the chips are
 * added. Pressing next writes the checked ids onto the stored user and saves the profile. A
 * successful update reloads the survey, its answers are submitted with the hobby ids, and either
 * that submission or a completion signal from the activity-scoped view model dismisses the survey.
 * Errors and loading states from three view models go to a dialog and a progress indicator.
 */
package app.hobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.databinding.ChoiceChipBinding
import com.renlaro.app.databinding.FragmentHobbiesBinding
import com.renlaro.app.ui.hobby.DemographicCompleteViewModel
import com.renlaro.app.ui.personal.DemographicSurveyViewModel
import com.renlaro.app.ui.personal.PersonalViewModel
import com.renlaro.app.ui.personal.UserProfileViewModel
import com.renlaro.app.viewmodel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.language.SupportedLanguages
import app.data.preferences.SessionPrefs
import options.FontProviderLoader
import sessions.ViewBindingProperty
import app.profile.loadSurvey
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class HobbiesFragment : BaseHobbiesFragment(), View.OnClickListener {
    private val binding by ViewBindingProperty(FragmentHobbiesBinding::class.java, this)
    private val demographicCompleteViewModel: DemographicCompleteViewModel by activityViewModels()
    private val demographicSurveyViewModel: DemographicSurveyViewModel by viewModels()
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    private val authViewModel: AuthViewModel by viewModels()
    private val personalViewModel: PersonalViewModel by activityViewModels()
    /**
     * hobbiesText and hobbiesId are filled together, so index i in them and in translatedHobbies
     * refers to the same hobby.
     */
    private val hobbiesText = arrayListOf<String>()
    /**
     * This is a var because the English path assigns hobbiesText itself to it, so both names then
     * refer to one list.
     */
    private var translatedHobbies = arrayListOf<String>()
    private val hobbiesId = arrayListOf<Int>()
    /**
     * Holds the ids that were already checked when the view was created. They decide which chips
     * start checked and serve as the fallback hobby_id when the survey is submitted.
     */
    private val selectedHobbies = arrayListOf<Int>()
    private val translationLibrary = FontProviderLoader.createTranslator()
    /**
     * Chip creation is switched back onto this dispatcher after the translation loop.
     */
    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Clicks on the bound buttons reach onClick, which tells next and skip apart by comparing
        // the clicked view.
        binding.setClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The translator is bound to the fragment lifecycle before any translate call uses it.
        lifecycle.addObserver(translationLibrary)

        val user = SessionPrefs.getUser()

        user?.getHobbyIds()?.let {
            selectedHobbies.addAll(it)
        }

        // The lists are fields, so they are cleared to avoid duplicate entries when the view is
        // created again. translatedHobbies gets a new list instead of being cleared, because after
        // an English run it is the same list as hobbiesText.
        hobbiesText.clear()
        hobbiesId.clear()
        translatedHobbies = arrayListOf()
        SessionPrefs.getPrefData()?.let {
            it.hobby?.forEach { hobby ->
                run {
                    hobbiesText.add(hobby.name)
                    hobbiesId.add(hobby.id)
                }
            }
        }
        var translationLanguage = SessionPrefs.preferences.getString("language", null)
        // A stored language is used only if it is in SupportedLanguages.codes. Otherwise the
        // device language is used if it is supported, and "en" is the last resort. For example,
        // with no stored value and an unsupported device language, the result is "en".
        if (translationLanguage.isNullOrEmpty() || translationLanguage !in SupportedLanguages.codes) {
            val currentLanguage = Locale.getDefault().language
            translationLanguage =
                if (currentLanguage in SupportedLanguages.codes) {
                    currentLanguage
                } else {
                    "en"
                }
        }
        // English needs no translation, so the chips are built at once.
        if (translationLanguage == "en") {
            translatedHobbies = hobbiesText
            showHobbyChips()
        } else {
            // Translations are appended in hobbiesText order so their positions still match
            // hobbiesId. No chip appears until the whole loop has finished.
            lifecycleScope.launch {
                hobbiesText.forEach { hobbyText ->
                    run {
                        val translatedText =
                            FontProviderLoader.translate(translationLibrary, hobbyText)
                        translatedHobbies.add(translatedText)
                    }
                }
                // Chip views are inflated and added to the layout, so this step runs in a
                // coroutine on mainDispatcher.
                lifecycleScope.launch(mainDispatcher) { showHobbyChips() }
            }
        }

        demographicSurveyViewModel.run {
            errorMessage.observe(viewLifecycleOwner) {
                context?.let { context ->
                    DialogHelper.showDialog(
                        context = context,
                        message = it,
                        showAlert = true,
                    )
                }
            }
            isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    showProgress()
                } else {
                    dismissProgress()
                }
            }
            // hobby_id comes from the stored user's hobby ids when present; otherwise the ids
            // captured in selectedHobbies are used.
            answers.observe(viewLifecycleOwner) {
                submitSurvey(it, mapOf("hobby_id" to (SessionPrefs.getUser()?.getHobbyIds() ?: selectedHobbies)))
            }
            // Either submission here or the activity-scoped complete event ends with
            // dismissSurvey.
            submitted.observe(viewLifecycleOwner) { personalViewModel.dismissSurvey() }
        }

        demographicCompleteViewModel.run {
            complete.observe(viewLifecycleOwner) { personalViewModel.dismissSurvey() }
        }

        userProfileViewModel.run {
            errorMessage.observe(viewLifecycleOwner) {
                context?.let { context ->
                    DialogHelper.showDialog(
                        context = context,
                        message = it,
                        showAlert = true,
                    )
                }
            }
            isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    showProgress()
                } else {
                    dismissProgress()
                }
            }
            // A successful profile save reloads the survey with true. The answers it produces
            // reach the answers observer above, which submits them.
            updateResult.observe(viewLifecycleOwner) {
                lifecycleScope.launch { demographicSurveyViewModel.loadSurvey(true) }
            }
        }

        authViewModel.run {
            errorMessage.observe(viewLifecycleOwner) {
                context?.let { context ->
                    DialogHelper.showDialog(
                        context = context,
                        message = it,
                        showAlert = true,
                    )
                }
            }
            isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    showProgress()
                } else {
                    dismissProgress()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnNext) {
            val selectedHobbiesId: ArrayList<String> = arrayListOf<String>()
            // The cast requires every child of chipGroup to be a Chip.
            for (i in 0 until binding.chipGroup.childCount) {
                val chip = binding.chipGroup.getChildAt(i) as Chip

                if (chip.isChecked) {
                    // The tag holds the Int id set in showHobbyChips, so id 12 becomes "12".
                    selectedHobbiesId.add(chip.tag.toString())
                }
            }
            // The stored user JSON is parsed here. If the JSON is malformed, the entry is removed
            // and user is null, so no profile is saved even when enough chips are checked.
            val user: User? = try {
                val g = Gson()
                val json = g.fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
                json
            } catch (e: JsonSyntaxException) {
                // The stored user could not be parsed, so it is dropped
                SessionPrefs.preferences.edit().remove("USER").apply()
                null
            }
            user?.hobby = selectedHobbiesId
            // With 4 chips checked the count falls in 0..4 and only the requirement message
            // appears. With 5 or more, the profile is saved if a user was read.
            when (selectedHobbiesId.size) {
                in 0..4 ->
                    host!!.showLocalizedMessage(
                        getString(
                            R.string.hobby_selection_requirement_msg,
                        ),
                    )
                else -> {
                    user?.let { userProfileViewModel.saveProfile(it) }
                }
            }
        } else if (v == binding.btnSkip) {
            // Skip dismisses the survey without saving anything.
            personalViewModel.dismissSurvey()
        }
    }

    private fun showHobbyChips() {
        // The index pairs each label with its id in hobbiesId. The checked state is set only after
        // the chip has been added to the group.
        translatedHobbies.forEachIndexed { index, hobby ->
            val infoChip = ChoiceChipBinding.inflate(layoutInflater).root
            infoChip.apply {
                text = hobby
                tag = hobbiesId[index]
            }
            binding.chipGroup.addView(infoChip)
            infoChip.isChecked = selectedHobbies.contains(hobbiesId[index])
        }
        // The loading view is hidden even when the hobby list is empty and no chips were added.
        binding.hobbiesLoading.visibility = View.GONE
    }
}
