/*
 * Draws a warning icon whose content description is the request-failed string. It is sized by
 * DimensionTokens.iconSize in dp and tinted with the ambient content color, so it matches the
 * surrounding content.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ui.DimensionTokens
import com.renlaro.app.R

/**
 * The private constructor leaves instance as the only object, shared by every caller since the
 * icon has no state.
 */
class ErrorMessage private constructor() {
    @Composable operator fun invoke() {
        val icon = painterResource(R.drawable.warning)
        val text = stringResource(R.string.txt_request_failed)
        val color = LocalContentColor.current
        Icon(
            painter = icon,
            contentDescription = text,
            modifier = Modifier.size(DimensionTokens.iconSize.dp),
            tint = color,
        )
    }
    companion object {
        @JvmField val instance = ErrorMessage()
    }
}
