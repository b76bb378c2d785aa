/*
 * Shows a chat message that offers a skill: the skill's card above a row of Cancel and OK buttons,
 * spaced 8 dp apart, which report the choice through onDecline and onAccept.
 */
package chatui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import chatdata.SkillItem
import skills.SkillCards

object ChatComposables {
    /** A chat message offering [data]'s skill, with buttons to take it up or leave it. */
    @Composable
    fun SkillMessage(data: SkillItem, onAccept: () -> Unit, onDecline: () -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SkillCards.SkillCard(data.skill)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Decline is placed first, so OK sits at the row's end.
                TextButton(onClick = onDecline) { Text("Cancel") }
                TextButton(onClick = onAccept) { Text("OK") }
            }
        }
    }
}
