/*
 * Builds one chat session for the whole process and caches it. On the first call it gets the
 * session prefs and a generative model through a Hilt entry point. It then turns the stored user's
 * profile into a first-person text block and pairs that block with a fixed model reply. Those two
 * turns go after the default training history. Later calls return the cached session and ignore
 * the context. Because chatSession is public and mutable, setting it to null makes the next call
 * build a new session.
 */
package app.chatbot

import android.content.Context
import app.data.preferences.SessionPrefs
import com.google.ai.client.generativeai.Chat
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.content
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ProfileOptions
import dagger.hilt.android.EntryPointAccessors

/**
 * Keeps the in-memory [Chat] session alive for the app process.
 */
object ChatSessionProvider {

    /**
     * Stays null until the first getOrCreateChat call; after that, every later call returns this
     * same instance.
     */
    var chatSession: Chat? = null

    /**
     * The lazy wrapper delays building TrainingHistoryLoader until a session is first built, and
     * returns that same instance on every later access.
     */
    private val defaultHistory = lazy { TrainingHistoryLoader() }

    fun getOrCreateChat(appContext: Context): Chat {
        if (chatSession == null) {
            // Looks up the Hilt entry point from the application component; it supplies both
            // sessionPrefs() and generativeModel().
            val gemini = EntryPointAccessors.fromApplication(appContext, Logger2::class.java)
            val userInfo = mutableListOf<Content>()
            val user = gemini.sessionPrefs().user
            // With no stored user, userInfo stays empty and the chat starts from the default
            // history alone.
            if (user != null) {
                // Each line is added only when its field is present and non-empty, so a user with
                // just a name yields the header plus "My name is: ..." and nothing else.
                val contextString = buildString {
                    append("Here's information about me:\n")

                    user.getFullName().takeIf { it.isNotEmpty() }?.let {
                        append("My name is: $it\n")
                    }
                    user.dob?.takeIf { it.isNotEmpty() }?.let {
                        append("My birthday: $it\n")
                    }
                    // Turns religionId into a display name using the ProfileOptions JSON stored
                    // under "dropdownPref"; when that pref is absent or no option has the id, no
                    // line is added.
                    user.religionId?.let {
                        val selectedItem = Gson().fromJson(
                            SessionPrefs.preferences.getString("dropdownPref", null),
                            ProfileOptions::class.java,
                        )?.religion?.find { res -> it == res.id }
                        selectedItem?.name?.let { name ->
                            append("My religion: $name\n")
                        }
                    }
                    user.gender?.takeIf { it.isNotEmpty() }?.let {
                        append("My gender: $it\n")
                    }
                    user.occupationalStatus?.takeIf { it.isNotEmpty() }?.let {
                        append("Occupation: $it\n")
                    }
                    user.workAt?.takeIf { it.isNotEmpty() }?.let {
                        append("I work at: $it\n")
                    }
                    user.monthlyIncome?.takeIf { it.isNotEmpty() }?.let {
                        append("My monthly Income: $it\n")
                    }
                    // Does the same id lookup for the education level, parsing the stored JSON a
                    // second time.
                    user.educationalLevelId?.let {
                        val selectedItem = Gson().fromJson(
                            SessionPrefs.preferences.getString("dropdownPref", null),
                            ProfileOptions::class.java,
                        )?.educationLevel?.find { res -> it == res.id }
                        selectedItem?.name?.let { name ->
                            append("My education background: $name\n")
                        }
                    }
                    user.graduateYear?.takeIf { it.isNotEmpty() }?.let {
                        append("My graduate Year: $it\n")
                    }
                    user.fieldOfStudy?.takeIf { it.isNotEmpty() }?.let {
                        append("My field of Study: $it\n")
                    }
                    user.isPolitical?.takeIf { it.isNotEmpty() }?.let {
                        append("My political: $it\n")
                    }
                    user.isAlcoholic?.takeIf { it.isNotEmpty() }?.let {
                        append("How often I drink alcohol: $it\n")
                    }
                    user.isSmoking?.takeIf { it.isNotEmpty() }?.let {
                        append("How often I smoke: $it\n")
                    }
                    user.doExercise?.takeIf { it.isNotEmpty() }?.let {
                        append("How often I do exercise: $it\n")
                    }
                    // Height is written only when both the value and the unit are non-empty, so
                    // "180" and "cm" give "My height: 180 cm".
                    user.height?.takeIf { it.isNotEmpty() }?.let { height ->
                        user.heightMeasurement?.takeIf { it.isNotEmpty() }?.let { heightMeasurement ->
                            append("My height: $height ${heightMeasurement}\n")
                        }
                    }
                    user.weight?.takeIf { it.isNotEmpty() }?.let { weight ->
                        user.weightMeasurement?.takeIf { it.isNotEmpty() }?.let { weightMeasurement ->
                            append("My weight: $weight ${weightMeasurement}\n")
                        }
                    }
                    // Only the first ethnicity entry is used.
                    user.userEthnicity?.firstOrNull()?.let {
                        append("Ethnicity: ${it.ethnicity.name}\n")
                    }
                    user.hobby.takeIf { it.isNotEmpty() }?.let {
                        // Removes each run of characters in the regex's surrogate ranges from
                        // every hobby, then joins the hobbies with the default ", " separator.
                        append("My hobbies: ${it.joinToString { h -> h.replace(Regex("[\uD83C-\uDBFF\uDC00-\uDFFF]+"), "") }}\n")
                    }
                }
                // The profile goes in as a user turn followed by a fixed model reply, so the
                // history keeps alternating roles.
                userInfo.add(content(role = "user") { text(contextString) })
                userInfo.add(
                    content(role = "model") {
                        text(
                            "I understand. I will now use this information to provide relevant and helpful responses.",
                        )
                    },
                )
            }

            val generativeModel = gemini.generativeModel()
            // Without a profile the chat gets the default history alone; otherwise it gets the
            // default history followed by the two profile turns. Either way, toMutableList hands
            // Chat a new list of its own.
            chatSession =
                Chat(
                    generativeModel,
                    (if (userInfo.isEmpty()) defaultHistory.value else buildList {
                        addAll(defaultHistory.value)
                        addAll(userInfo)
                    }).toMutableList(),
                )
        }
        // Non-null here because the field was either already set or just assigned above.
        return chatSession!!
    }
}
