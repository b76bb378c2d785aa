package app.skills

import Ad.DirectedOutletsViewModelLambda

import W0.Composer

import com.renlaro.app.core.data.model.response.Skill

import g7.CardComposables
import u5.TextViewUtil

import u0.FlowRowScope
import l0.AnimatedVisibilityScope

 class SkillsContent(
    val skills: List<Skill>,
    val onSkillSelected: (Int) -> Unit,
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
                if ((intValue and 0x51) == 16 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    for (skill in skills) {
                        val skillName = skill.skill
                        var icon = skill.icon
                        if (icon == null) {
                            icon = ""
                        }
                        CardComposables.skillChip(skillName, icon, null, DirectedOutletsViewModelLambda(23, onSkillSelected, skill), composer2, 0)
                    }
                }
            }
        }
        return Unit
    }
}
