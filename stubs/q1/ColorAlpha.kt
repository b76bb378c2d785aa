// Helper for q1.p_2.b (Color.copy(alpha) cannot be called from Java): a packed colour with the given alpha.
package q1

import androidx.compose.ui.graphics.Color

fun colorWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
