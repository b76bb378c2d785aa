/*
 * Holds composable lambdas that a picker uses to draw its rows and buttons: flag images and text
 * labels for Country and CurrencyInfo items, plus Cancel and Confirm labels. Each item slot takes
 * the item it draws, so a picker can be given whichever slots it needs. All text slots share
 * TextStyles.iconButtonPrimaryStyle(), and both image slots draw at 30 dp.
 */
package app.ui.picker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Country
import com.renlaro.app.core.data.model.response.CurrencyInfo
import app.utils.countryFlagResource
import app.utils.countryNameResource
import theme.TextStyles

/**
 * Because each lambda is stored as a val, it can be passed straight into a parameter of matching
 * function type. Flag images have a null content description, so accessibility services treat them
 * as decorative.
 */
object PickerItemContent {
    //country items
    val CountryFlagImage: @Composable (Country) -> Unit = { country ->
        Image(
            painter = painterResource(countryFlagResource(country.code)),
            contentDescription = null,
            modifier = Modifier.size(30.dp)
        )
    }
    /**
     * Despite its name, this shows the string resource looked up from the lowercased country code,
     * not the code itself. The flag lookup above passes the code unchanged.
     */
    val CountryCodeText: @Composable (Country) -> Unit = { country ->
        Text(
            text = stringResource(countryNameResource(country.code.lowercase())),
            style = TextStyles.iconButtonPrimaryStyle()
        )
    }
    val PhoneCodeText: @Composable (Country) -> Unit = { country ->
        Text(
            text = country.phoneNoCode,
            style = TextStyles.iconButtonPrimaryStyle()
        )
    }

    //currency items
    val CurrencyFlagImage: @Composable (CurrencyInfo) -> Unit = { currency ->
        Image(
            painter = painterResource(currency.flag),
            contentDescription = null,
            modifier = Modifier.size(30.dp)
        )
    }
    val CurrencyCodeText: @Composable (CurrencyInfo) -> Unit = { currency ->
        Text(
            text = currency.code,
            style = TextStyles.iconButtonPrimaryStyle()
        )
    }
    /**
     * This is the only slot that overrides the colour, drawing the symbol in the theme's onSurface
     * colour.
     */
    val CurrencySymbolText: @Composable (CurrencyInfo) -> Unit = { currency ->
        Text(
            text = currency.symbol,
            style = TextStyles.iconButtonPrimaryStyle(),
            color = MaterialTheme.colorScheme.onSurface
        )
    }
    //button items
    val CancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            style = TextStyles.iconButtonPrimaryStyle()
        )
    }
    /**
     * Both button labels take a RowScope receiver, which matches the content slot of Material
     * buttons.
     */
    val ConfirmButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.confirm),
            style = TextStyles.iconButtonPrimaryStyle()
        )
    }

}
