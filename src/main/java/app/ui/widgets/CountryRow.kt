/*
 * Holds the arguments of a country row and forwards them, with the composer it is given, to
 * CountryRowContent on each invoke. This makes it a Composer-taking function that is built once
 * and run later.
 */
package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.country.CountryRowContent
import com.renlaro.app.core.data.model.response.Country

class CountryRow(
    private val title: String,
    private val onSelect: Function1<Any?, Unit>?,
    private val onDismiss: Function1<Any?, Unit>?,
    private val countries: List<Country?>,
    private val selectedCountry: Country?,
    private val modifier: Modifier,
    private val hint: String?,
    private val searchText: String?,
    private val text: String?,
    private val enabled: Boolean,
    private val showFlag: Boolean,
    private val variant: Int,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument goes unused. Both captured flag words pass through W0.b_2.C, and only
     * the first has its lowest bit set beforehand, so changedFlags 4 and changedFlags1 4 reach it
     * as 5 and 4.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CountryRowContent(
            title,
            onSelect,
            onDismiss,
            countries,
            selectedCountry,
            modifier,
            hint,
            searchText,
            text,
            enabled,
            showFlag,
            variant,
            composer,
            W0.b_2.C(changedFlags or 1),
            W0.b_2.C(changedFlags1),
            defaultFlags,
        )
    }
}
