package skills

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renlaro.app.core.data.model.response.Skill

/**
 * Holds a composable that draws a skill as a card containing a padded row of text.
 */
object SkillCards {
    /** A card showing [skill]'s icon and name. */
    @Composable
    fun SkillCard(skill: Skill, modifier: Modifier = Modifier) {
        Card(modifier = modifier) {
            Row(modifier = Modifier.padding(12.dp)) {
                // The icon and the skill name are joined by a space. A null part is dropped, so a
                // name on its own gets no stray space.
                Text(listOfNotNull(skill.icon, skill.skill).joinToString(" "))
            }
        }
    }
}
