/*
 * Renders one of four small slot contents, chosen by kind, from whatever the shared state holds:
 * kind 0 draws a Boolean-driven visibility icon, and kind 1 draws a String as text. Kind 2 and
 * every other kind run a composable lambda wrapped with semantics. Reading state.value during
 * composition makes the slot recompose when the state changes. Each branch casts, so kind must be
 * paired with the matching state type.
 */
package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import app.actions.StateAction
import app.compose.ui.DimensionTokens
import app.ui.textfield.ContentBox
import androidx.compose.ui.unit.dp
import com.renlaro.app.R
import theme.AppColors

class ComposableSlot(
    private val state: MutableState<*>,
    private val kind: Int,
) {
    @Composable operator fun invoke() {
        when (kind) {
            0 -> {
                // A true value selects ic_visibility and a false one ic_invisibility. A value that
                // is not a Boolean throws ClassCastException.
                val icon = painterResource(if (state.value as Boolean) R.drawable.ic_visibility else R.drawable.ic_invisibility)
                val desc = if (state.value as Boolean) "Hide password" else "Show password"
                val tint = AppColors.textSecondary()
                // remember has no keys, so the StateAction built on first composition stays in use
                // at this position, even if a slot with another state is recomposed here.
                val onToggle = remember { StateAction(state, 11) }
                Icon(
                    painter = icon,
                    contentDescription = desc,
                    modifier = Modifier.size(DimensionTokens.iconSize.dp).clickable(onClick = onToggle),
                    tint = tint,
                )
            }
            1 -> {
                val value = state.value as String
                // Blank text such as "" or "  " renders nothing, so the slot takes no space.
                if (value.isNotBlank()) Text(value)
            }
            2 -> Box(Modifier.semantics(false, S0.C_2.f0)) { (state.value as @Composable () -> Unit)() }
            else -> ContentBox(Modifier.semantics(false, j2.c_2.b), state.value as @Composable () -> Unit)
        }
    }
}
