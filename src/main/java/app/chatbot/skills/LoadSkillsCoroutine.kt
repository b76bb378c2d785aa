/*
 * Posts the remote config adapter's skills into the view model's skills value.
 */
package app.chatbot.skills

import com.renlaro.app.features.chatbot.skills.SkillListViewModel

suspend fun SkillListViewModel.loadSkills() {
    skills.postValue(remoteConfigAdapter.getSkills())
}
