/*
 * Reads a skills list from remote config JSON at start-up, keeps at most five that apply to the
 * running build, and publishes them in the UI state. Decoding runs on the injected default
 * dispatcher, and the results are held in locals. launchMain then updates mutableState once with
 * them and clears isFirstLoad.
 */
package com.renlaro.app.features.ela

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DefaultDispatcher
import app.ela.ElaUiState
import com.renlaro.app.core.data.model.response.Skill
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.remote.RemoteConfigAdapter
import viewmodel.BaseStateViewModel

@HiltViewModel
class ElaViewModel @Inject constructor(
    defaultDispatcher: DefaultDispatcher,
    val repository: RemoteConfigAdapter,
) : BaseStateViewModel<ElaUiState>(
    ElaUiState("", emptyList(), null, emptyList(), null, false, true)
) {

    init {
        viewModelScope.launch(defaultDispatcher) {
            var icon = ""
            var allSkills = emptyList<Skill>()
            val visibleskills = mutableListOf<Skill>()

            async {
                // Any failure while reading or decoding the JSON becomes null, which leaves an
                // empty icon and empty skill lists rather than an error.
                val result = runCatching {
                    val json = repository.skillsJson
                    Json.decodeFromString<ElaSkillsWrapper>(json)
                }.getOrNull()

                icon = result?.iconUrl.orEmpty()
                allSkills = result?.skills.orEmpty()
                for (skill in allSkills) {
                    val shouldShow = when {
                        // A skill is shown when it is visible, not blank and the build code is at
                        // least minVersionCode, and a blank maxVersionCode means no upper bound.
                        // For example, build 120 with min 100 and max 110 is hidden, but with a
                        // blank max it is shown.
                        !skill.isVisible || skill.isBlank() -> false
                        skill.maxVersionCode.isBlank() -> buildVersion.BUILD_VERSION_CODE >= skill.minVersionCode.toInt()
                        else -> buildVersion.BUILD_VERSION_CODE >= skill.minVersionCode.toInt()
                                && buildVersion.BUILD_VERSION_CODE <= skill.maxVersionCode.toInt()
                    }
                    if (shouldShow) visibleskills.add(skill)
                    // Scanning stops at five shown skills, but allSkills still holds the whole
                    // decoded list.
                    if (visibleskills.size >= 5) break
                }
            }.await()

            // The state is updated only after await, so the locals are already filled when they
            // are read.
            launchMain {
                mutableState.update {
                    it.copy(
                        icon = icon,
                        skills = allSkills,
                        visibleSkills = visibleskills,
                        isFirstLoad = false
                    )
                }
            }
        }
    }
}
