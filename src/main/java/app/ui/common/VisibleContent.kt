package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A visible slot of an animated content: a tap hands on to [onAction]. */
@Composable
fun VisibleContent(onAction: (Any?) -> Any?) {
    Box(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { onAction(Unit) })
}
