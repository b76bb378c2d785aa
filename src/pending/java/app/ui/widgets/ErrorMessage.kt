package app.ui.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens
import com.renlaro.app.R

class ErrorMessage private constructor() {
    @Composable operator fun invoke() {
        val icon = painterResource(R.drawable.ic_warning)
        val text = stringResource(R.string.txt_request_failed)
        val color = ColorTokens.contentColor()
        Icon(
            painter = icon,
            contentDescription = text,
            modifier = Modifier.size(DimensionTokens.iconSize),
            tint = color,
        )
    }
    companion object {
        @JvmField val instance = ErrorMessage()
    }
}
