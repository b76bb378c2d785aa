/*
 * Provides a composable lambda that runs in a ColumnScope and fills its space with a centered
 * column: an untinted logo, a spacer, then centered text. Sizes, colour and text style all come
 * from the shared DimensionTokens, ColorTokens and ButtonStyles objects. Editing those tokens
 * therefore changes this card along with everything else that uses them.
 */
package app.welcome.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens
import com.renlaro.app.R

/** Card content: the logo centered above a centered line of text. */
val CardContentLambda: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription null makes accessibility services treat the logo as decorative.
        // Color.Unspecified as the tint draws the drawable in its own colours instead of the
        // content colour.
        Icon(
            painter = painterResource(R.drawable.img_welcome_pc_logo),
            contentDescription = null,
            modifier = Modifier.size(DimensionTokens.dimensionUpperE.dp),
            tint = Color.Unspecified
        )

        // The gap between logo and text is dimensionO dp, converted from a plain number at this
        // call site.
        Spacer(modifier = Modifier.height(DimensionTokens.dimensionO.dp))

        val text = stringResource(R.string.login_management_text)
        // The composer is passed to ButtonStyles explicitly, so this lookup must stay inside the
        // composition, like stringResource above it.
        val style = ButtonStyles.primaryButtonStyle(currentComposer)

        // Color is built from the token converted to ULong, which is Compose's packed colour
        // representation and not an ARGB Int.
        Text(
            text = text,
            color = Color(ColorTokens.paletteColorS.toULong()),
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
