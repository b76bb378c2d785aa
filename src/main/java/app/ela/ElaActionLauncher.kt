/*
 * Starts this app's own screens for Ela actions. Each nested class is a function object built from
 * a Context: calling it builds an intent for an action, limits it to the caller's package, adds
 * extras and starts the activity.
 */
package app.ela

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Skill

internal interface ElaActionLauncher {

    /**
     * Calling this with a Gig opens the survey detail screen and passes the gig under the SURVEY
     * extra.
     */
    class OpenSurveyDetail(
        private val context: Context,
    ) : ElaActionLauncher, (Gig) -> Unit by ({ log ->
        context.startActivity(
            Intent("com.renlaro.app.actions.OPEN_SURVEY_DETAIL")
                .setPackage(context.packageName)
                .putExtras(
                    bundleOf(
                        "com.renlaro.app.extras.SURVEY" to log,
                    ),
                )
        )
    })

    /**
     * Both chat launchers use the OPEN_CHAT_BOT action and differ only in extras. Here the text
     * becomes the question, the skill type is the fixed "renlaro" (the type that ElaSkillsLoader
     * drops from the skill list), and the title comes from the ela_name string.
     */
    class OpenChatQuestion(
        private val context: Context,
    ) : ElaActionLauncher, (String) -> Unit by ({ prompt ->
        context.startActivity(
            Intent("com.renlaro.app.actions.OPEN_CHAT_BOT")
                .setPackage(context.packageName)
                .putExtras(
                    bundleOf(
                        "com.renlaro.app.extras.ELA_QUESTION" to prompt,
                        "com.renlaro.app.extras.ELA_SKILL_TYPE" to "renlaro",
                        "com.renlaro.app.extras.ELA_TITLE" to context.getString(R.string.ela_name),
                    ),
                )
        )
    })

    /**
     * Opens the chat for a chosen skill, with an empty question, the skill's type and its skill
     * field as the title.
     */
    class OpenChatSkill(
        private val context: Context,
    ) : ElaActionLauncher, (Skill) -> Unit by ({ skill ->
        context.startActivity(
            Intent("com.renlaro.app.actions.OPEN_CHAT_BOT")
                .setPackage(context.packageName)
                .putExtras(
                    bundleOf(
                        "com.renlaro.app.extras.ELA_QUESTION" to "",
                        "com.renlaro.app.extras.ELA_SKILL_TYPE" to skill.type,
                        "com.renlaro.app.extras.ELA_TITLE" to skill.skill,
                    ),
                )
        )
    })
}
