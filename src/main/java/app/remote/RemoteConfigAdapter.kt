package app.remote

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import com.renlaro.app.features.chatbot.SkillItemUiState
import org.json.JSONArray
import com.renlaro.app.core.data.model.suprsend.CountrySubscriberList
import kotlinx.serialization.decodeFromString
import org.json.JSONException
import org.json.JSONObject

/** Reads the app's Remote Config values (the application component's single instance). */
class RemoteConfigAdapter(private val context: Context) {

    val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    fun getCachedLong(key: String): Long = remoteConfig.getLong(key)

    /** The SuprSend subscriber lists of the served countries ("supported_countries", a JSON array of {code, name}). */
    fun loadCountryList(): List<CountrySubscriberList> =
        runCatching { json.decodeFromString<List<CountrySubscriberList>>(remoteConfig.getString("supported_countries")) }
            .getOrDefault(emptyList())

    /** Reads the JSON values of Remote Config (unknown keys are skipped). */
    val json: Json = Json { ignoreUnknownKeys = true }
    /** The Ela skills document: JSON with the skills' icon URL and the list of skills. */
    val skillsJson: String
        get() = remoteConfig.getString("ela_skills")

    /** The skill of the given type in the Ela skills document, or null when the document lists none. */
    fun getSkill(type: String): SkillItemUiState? {
        val skills: JSONArray = (
            try {
                JSONObject(skillsJson).optJSONArray("skills")
            } catch (e: JSONException) {
                null
            }
        ) ?: return null
        for (i in 0 until skills.length()) {
            val skill = skills.optJSONObject(i) ?: continue
            if (skill.optString("type") == type) {
                return SkillItemUiState(
                    skill.optString("skill"),
                    if (skill.isNull("icon")) null else skill.optString("icon"),
                    if (skill.isNull("color")) null else skill.optString("color"),
                    type,
                )
            }
        }
        return null
    }

    /** The skills of the Ela skills document (none when it does not parse). */
    fun getSkills(): List<com.renlaro.app.core.data.model.response.Skill> =
        runCatching { json.decodeFromString(com.renlaro.app.features.ela.ElaSkillsWrapper.serializer(), skillsJson).skills.orEmpty() }
            .getOrDefault(emptyList())
}
