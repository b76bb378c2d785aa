package app.ui.country

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.picker.PickerItemContent
import app.ui.picker.PickerItemFilter
import app.ui.screens.SearchableListScreen
import app.ui.widgets.CountryCodeSupplier
import app.ui.widgets.CountryRow
import com.renlaro.app.core.data.model.response.Country
import runtime.runComposable
import theme.Dimens

/**
 * A country field: the selected country's flag (when [showFlag]) and its code (variant 0) or phone code (otherwise),
 * or [text]/[hint] when none is chosen; a tap opens the searchable country list titled [title], whose choice goes to
 * [onSelect]; closing the list (after a choice or with its back button) calls [onDismiss].
 */
@Suppress("UNCHECKED_CAST")
fun CountryRowContent(
    title: String, onSelect: Function1<Any?, Unit>?, onDismiss: Function1<Any?, Unit>?, countries: List<Country?>,
    selectedCountry: Country?, modifier: Modifier, hint: String?, searchText: String?, text: String?, enabled: Boolean,
    showFlag: Boolean, variant: Int, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val c = composer.startRestartGroup(-1213658770)
    runComposable(c) {
        val open = remember { mutableStateOf(false) }
        val code = remember(selectedCountry) { CountryCodeSupplier(selectedCountry, variant).invoke() }
        Row(
            modifier = modifier.clickable(enabled = enabled) { open.value = true },
            horizontalArrangement = Arrangement.spacedBy(Dimens.lineSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showFlag && selectedCountry != null) PickerItemContent.CountryFlagImage(selectedCountry)
            Text(if (selectedCountry != null) code.value else text ?: hint.orEmpty())
        }
        if (open.value) {
            val scheme = MaterialTheme.colorScheme
            Dialog(onDismissRequest = { open.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                SearchableListScreen.render(
                    countries.filterNotNull(), title, scheme.surface.value.toLong(), scheme.onSurface.value.toLong(),
                    { open.value = false; onDismiss?.invoke(null) },
                    { country -> onSelect?.invoke(country) },
                    Modifier,
                    PickerItemFilter.CountryFilter as Function2<Any?, Any?, Any?>,
                    PickerItemContent.CountryCodeText as e1.e_2,
                    anyFunction(PickerItemContent.CountryFlagImage),
                    anyFunction(PickerItemContent.PhoneCodeText),
                    currentComposer, 0, 0, 0,
                )
            }
        }
    }
    c.endRestartGroup()?.updateScope(CountryRow(title, onSelect, onDismiss, countries, selectedCountry, modifier, hint,
        searchText, text, enabled, showFlag, variant, changed, changed1, defaults))
}

// An unchecked (erased) cast: a composable lambda object is a FunctionN of several arities at once.
@Suppress("UNCHECKED_CAST")
private fun <T> anyFunction(lambda: Any): T = lambda as T
