package u5

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.skills.SkillsContent
import com.renlaro.app.core.data.model.response.Skill
import runtime.runComposable

/** The Ela skills as a row of chips that wraps; a tapped chip's skill goes to [onSkillSelected]. */
object TextViewUtil {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun showSkills(skills: List<Skill>, onSkillSelected: (Skill) -> Unit, composer: Composer, changed: Int) =
        runComposable(composer) {
            FlowRow { SkillsContent(skills, onSkillSelected, 1).invoke(this, currentComposer, 0) }
        }
}
