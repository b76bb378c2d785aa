/*
 * Fills the personal detail form's option lists from stored profile options and starts watching
 * demographic survey state, as a suspending extension on AddPersonalDetailFragment. It first
 * translates the marital, religion and occupation lists. Then, once the lifecycle is at least
 * CREATED, it launches two main-dispatcher coroutines in lifecycleScope. One parses
 * SessionPrefs.optionsRaw, refills the lists, restores saved selections and enables the fields;
 * the other forwards each distinct non-null demographicState value to
 * onDemographicClickContinuationIntercept.
 */
package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.data.preferences.SessionPrefs
import com.renlaro.app.core.data.model.response.ProfileOptions
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal suspend fun AddPersonalDetailFragment.loadProfileOptions() {
    translateOptions(maritalStatusNames, maritalStatusOptions)
    translateOptions(religionNames, religionOptions)
    translateOptions(occupationalNames, occupationalOptions)
    // Below CREATED, nothing is launched, so neither the lists nor the collector are set up.
    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
        lifecycleScope.launch(mainDispatcher) {
            val options = ViewUtils.jsonToObjectFromGson(
                SessionPrefs.optionsRaw,
                ProfileOptions::class.java
            )
            // When the stored options fail to parse, the lists keep their translated contents and
            // the fields stay as they were.
            if (options != null) {
                maritalStatusNames.clear()
                maritalStatusNames.addAll(options.marital_status.orEmpty())

                religionNames.clear()
                religionNames.addAll(options.religion.orEmpty().map { it.value })
                religionOptions.addAll(options.religion.orEmpty())

                occupationalNames.clear()
                occupationalNames.addAll(options.occupational_status.orEmpty())

                monthlyArray.clear()
                monthlyArray.addAll(options.monthly_amount.orEmpty())

                binding.etMarital.text = SessionPrefs.maritalStatus.replaceFirstChar {
                    it.uppercase()
                }
                binding.etReligion.text = SessionPrefs.religion.replaceFirstChar {
                    it.uppercase()
                }
                // The id is found by matching the lowercased field text against each option's key,
                // so the capitalisation applied just above does not affect the match.
                religionId = options.religion?.find {
                    it.key == binding.etReligion.text.toString().lowercase()
                }?.id
                binding.etDisplayCurrency.text = SessionPrefs.chosenCurrency

                binding.enableFields()
            }
        }
        lifecycleScope.launch(mainDispatcher) {
            // distinctUntilChanged stops a repeated equal value from triggering the intercept
            // twice in a row.
            surveyViewModel.demographicState.distinctUntilChanged().collect {
                it?.let {
                    onDemographicClickContinuationIntercept(it)
                }
            }
        }
    }
}
