// Adapter: S0.t1_2.a, androidx.compose.material3's MaterialTheme(colorScheme, shapes, typography, content);
// a null shapes keeps the current Material shapes.
package S0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

object t1_2 {
    @JvmStatic
    @Composable
    fun a(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme, shapes ?: MaterialTheme.shapes, typography, content)
    }
}
