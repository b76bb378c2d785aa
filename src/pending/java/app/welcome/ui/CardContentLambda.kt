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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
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
        Icon(
            painter = painterResource(R.drawable.img_welcome_pc_logo),
            contentDescription = null,
            modifier = Modifier.size(DimensionTokens.logoSize),
            tint = ColorTokens.logoTint
        )

        Spacer(modifier = Modifier.height(DimensionTokens.logoSpacing))

        val text = stringResource(R.string.login_management_text)
        val style = ButtonStyles.labelStyle()

        Text(
            text = text,
            color = ColorTokens.textColor,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
