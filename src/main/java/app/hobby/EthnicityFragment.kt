/*
 * Shows the saved ethnicity options as single-choice chips and translates their labels when the
 * chosen language is not English. It submits the choice either by loading a survey first or by
 * saving it straight into the stored user profile. onViewCreated fills parallel name and id lists
 * and then builds the chips; chip clicks update selectedId through ActionClickListener, and Submit
 * reads the checked chips. Loading, error and result LiveData feed EthnicityObserver.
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
import com.renlaro.app.core.data.model.response.ProfileOptions
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.databinding.ChoiceChipBinding
import com.renlaro.app.databinding.FragmentEthnicityBinding
import com.renlaro.app.ui.personal.DemographicSurveyViewModel
import com.renlaro.app.ui.personal.PersonalViewModel
import com.renlaro.app.ui.personal.UserProfileViewModel
import com.renlaro.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.profile.loadSurvey
import java.util.Locale
import app.ui.compose.DispatchLambda
import options.FontProviderLoader
import sessions.ViewBindingProperty
import app.language.SupportedLanguages
import app.data.preferences.SessionPrefs

class EthnicityFragment : BaseFragment(), View.OnClickListener {

    /**
     * Must be assigned before a non-English language reaches loadOptions, which launches showChips
     * on it.
     */
    lateinit var mainDispatcher: CoroutineDispatcher

    val binding: FragmentEthnicityBinding by ViewBindingProperty(FragmentEthnicityBinding::class.java, this)
    val authViewModel : AuthViewModel by viewModels()

    val demographicViewModel : DemographicSurveyViewModel by viewModels()
    val userProfileViewModel : UserProfileViewModel by viewModels()
    val personalViewModel: PersonalViewModel by activityViewModels()

    /**
     * Names and ids are parallel, so index i of each describes the same option; showChips reads
     * ethnicityIds at each label's index.
     */
    val ethnicityNames = arrayListOf<String>()
    var translatedTags = arrayListOf<String>()
    val ethnicityIds = arrayListOf<Int>()
    var selectedId = -1
    val scope = FontProviderLoader.createTranslator()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.setClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(scope)
        val user = SessionPrefs.getUser()
        user?.getEthnicityId()?.let { selectedId = it.toInt() }
        ethnicityNames.clear()
        ethnicityIds.clear()
        // A fresh list keeps translations from an earlier view from piling up. It also separates
        // this list from ethnicityNames after an English run made the two the same object.
        translatedTags = arrayListOf()
        SessionPrefs.getPrefData()?.ethnicity?.let { ethnicities ->
            ethnicities.forEachIndexed { i, e ->
                ethnicityNames.add(e.name)
                ethnicityIds.add(e.id)
                val saved = Gson().fromJson(SessionPrefs.preferences.getString("dropdownPref", null), ProfileOptions::class.java)
                // Chips are built at the index equal to the saved option count minus one, and a
                // missing saved list counts as one, so the build then happens at index 0. Example:
                // four saved options trigger at i == 3, after four names are added.
                if ((saved?.ethnicity?.size ?: 1) - 1 == i) {
                    // Uses the stored language if it is non-empty and in SupportedLanguages, else
                    // the device language if it is listed, else English.
                    val langCode = (SessionPrefs.preferences.getString("language", null)
                        .takeIf { !it.isNullOrEmpty() && it in SupportedLanguages.codes }
                        ?: Locale.getDefault().language.takeIf { it in SupportedLanguages.codes }
                        ?: "en")
                    if (langCode == "en") {
                        // Assigns the same list object, so the untranslated names serve as labels.
                        translatedTags = ethnicityNames
                        showChips()
                    } else {
                        lifecycleScope.launch { loadOptions() }
                    }
                }
            }
        }
        authViewModel.errorMessage.observe(viewLifecycleOwner, EthnicityObserver(this, 0))
        authViewModel.isLoading.observe(viewLifecycleOwner, EthnicityObserver(this, 1))
        demographicViewModel.errorMessage.observe(viewLifecycleOwner, EthnicityObserver(this, 2))
        demographicViewModel.isLoading.observe(viewLifecycleOwner, EthnicityObserver(this, 3))
        demographicViewModel.answers.observe(viewLifecycleOwner) { DispatchLambda(7, demographicViewModel, this).invoke(it) }
        // Any emission on errors saves the selection directly, and updateResult then closes the
        // survey through the observer's last branch.
        demographicViewModel.errors.observe(viewLifecycleOwner, EthnicityObserver(this, 4))
        userProfileViewModel.errorMessage.observe(viewLifecycleOwner, EthnicityObserver(this, 5))
        userProfileViewModel.isLoading.observe(viewLifecycleOwner, EthnicityObserver(this, 6))
        userProfileViewModel.updateResult.observe(viewLifecycleOwner, EthnicityObserver(this, 7))
    }

    /**
     * Tags hold option ids, so the result is ids as strings, such as "5", which saveSelection
     * stores as the user's ethnicity.
     */
    fun getSelectedTags(): ArrayList<String> = arrayListOf<String>().apply { for (i in 0 until binding.chipGroup.childCount) { val c = binding.chipGroup.getChildAt(i) as Chip; if (c.isChecked) add(c.tag.toString()) } }

    /**
     * Each chip's tag is the id at its label's index, and the chip starts checked when that id
     * equals selectedId. The loading indicator is hidden once all chips are added.
     */
    fun showChips() { for ((i, name) in translatedTags.withIndex()) { val chip = ChoiceChipBinding.inflate(layoutInflater).root.apply { tag = ethnicityIds[i]; text = name; setOnClickListener(ActionClickListener(0, this, this@EthnicityFragment)) }; binding.chipGroup.addView(chip); chip.isChecked = (selectedId == ethnicityIds[i]) }; binding.ethnicityLoading.visibility = View.GONE }

    /**
     * Submit needs at least one checked chip; otherwise it shows a message and stops. With a
     * survey extra it loads the survey instead of saving, and Skip closes the survey.
     */
    override fun onClick(view: View) { if (view == binding.btnSubmit) { val tags = getSelectedTags(); if (tags.isEmpty()) { baseActivity!!.showLocalizedMessage(getString(R.string.please_select_at_least_one_ethnicity)); return }; if (personalViewModel.hasSurveyExtra()) lifecycleScope.launch { demographicViewModel.loadSurvey(false) } else saveSelection() } else if (view == binding.btnSkip) personalViewModel.dismissSurvey() }

    /**
     * Malformed stored user JSON is deleted, and like a missing user it ends the save without a
     * call. Otherwise the user's ethnicity is replaced by the checked ids before saveProfile.
     */
    fun saveSelection() { val tags = getSelectedTags(); val user = try { Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java) } catch (e: JsonSyntaxException) { SessionPrefs.preferences.edit().remove("USER").apply(); null }; if (user == null) return; user.ethnicity = tags; userProfileViewModel.saveProfile(user) }

    /**
     * Translates the names one at a time in order, so translatedTags keeps the same indexes as
     * ethnicityIds, and only then builds the chips on mainDispatcher.
     */
    private suspend fun loadOptions() { for (t in ethnicityNames) translatedTags.add(FontProviderLoader.translate(scope, t)); lifecycleScope.launch(mainDispatcher) { showChips() } }
}
