/*
 * Draws the registration icon with the helperImage string as its content description, sized by
 * DimensionTokens.dimensionT in dp.
 */
package app.completeprofile.ui

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens
import com.renlaro.app.R

@Composable
fun ProfileFooterContent() {
    // The hover color token is converted to ULong and used as a packed Compose Color value for the
    // tint, not as an ARGB int.
    Icon(
        painterResource(R.drawable.registration),
        stringResource(R.string.helperImage),
        Modifier.size(DimensionTokens.dimensionT.dp),
        Color(ColorTokens.getHoverColor(currentComposer).toULong())
    )
}
