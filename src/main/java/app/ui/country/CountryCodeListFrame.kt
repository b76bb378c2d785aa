package app.ui.country

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.renlaro.app.core.data.model.response.Country

/**
 * A country code field over [countries]: shows [label] until a country is picked in the list titled [text];
 * the pick goes to [verifyAction], closing the list to [option] (the app's CountryRowContent, no country chosen yet).
 */
@Suppress("UNCHECKED_CAST")
fun CountryCodeListFrame(
    text: String, modifier: Modifier, label: String?, countries: List<Any?>, verifyAction: Function1<Any?, Unit>?,
    option: Function1<Any?, Unit>?, brand: String?, leadingIcon: Boolean, trailingIcon: Boolean,
    composer: Composer, changed: Int, defaults: Int,
) {
    CountryRowContent(
        text, verifyAction, option, countries as List<Country?>, null, modifier, label, brand, null, leadingIcon,
        trailingIcon, 0, composer, changed, 0, defaults,
    )
}
