/*
 * Supplies composable skill content chosen by kind. Kind 0 hands the whole list and the callback
 * to TextViewUtil.showSkills. Any other kind draws one chip per skill inside a flow row. Each call
 * casts its arguments to a scope, a Composer and Int flags, and returns Unit.
 */
package app.skills

import androidx.compose.runtime.Composer

import com.renlaro.app.core.data.model.response.Skill

import g7.CardComposables
import u5.TextViewUtil

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.animation.AnimatedVisibilityScope

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class SkillsContent(
    val skills: List<Skill>,
    val onSkillSelected: (Skill) -> Unit,
    val kind: Int
) : (Any?, Any?, Any?) -> Any
{
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any {
        when (kind) {
            0 -> {
                val animatedVisibilityScope = obj as AnimatedVisibilityScope
                val composer = obj2 as Composer
                (obj3 as Number).toInt()
                TextViewUtil.showSkills(skills, onSkillSelected, composer, 8)
            }
            else -> {
                val flowRowScope = obj as FlowRowScope
                val composer2 = obj2 as Composer
                val intValue = (obj3 as Number).toInt()
                // When the flags masked by 0x51 equal 16 and the composer is skipping, the chips
                // are not redrawn.
                if ((intValue and 0x51) == 16 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    for (skill in skills) {
                        val skillName = skill.skill
                        var icon = skill.icon
                        // A null icon is passed on as an empty string.
                        if (icon == null) {
                            icon = ""
                        }
                        // Each click lambda captures its own skill, so tapping a chip reports that
                        // skill.
                        CardComposables.skillChip(skillName, icon, null, { onSkillSelected(skill) }, composer2, 0)
                    }
                }
            }
        }
        return Unit
    }
}
