package section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import theme.titleTextStyle

/** A section under its [title]; when [isExpandable], a tap on the title shows or hides the [content]. */
@Composable
fun TitledSection(modifier: Modifier, title: String, isExpandable: Boolean, content: @Composable () -> Unit) {
    var expanded by remember { mutableStateOf(true) }
    Column(modifier) {
        Text(title, Modifier.clickable(enabled = isExpandable) { expanded = !expanded }, style = titleTextStyle())
        if (expanded || !isExpandable) content()
    }
}
