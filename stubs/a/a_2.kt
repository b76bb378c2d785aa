// Adapter: a.a_2.h, androidx.compose.ui.draw's Modifier.clip(shape) under R8's name.
package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun h(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
