/*
 * Stores the arguments of a country code list frame and replays them into CountryCodeListFrame
 * whenever it is invoked with a composer. This lets the frame be built once and passed around as a
 * Composer-taking function.
 */
package app.ui.widgets

import androidx.compose.runtime.Composer
import runtime.RecomposeFlags.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.country.CountryCodeListFrame

class CountryListContent(
    private val text: String,
    private val modifier: Modifier,
    private val label: String?,
    private val countries: List<Any?>,
    private val verifyAction: Function1<Any?, Unit>?,
    private val option: Function1<Any?, Unit>?,
    private val brand: String?,
    private val leadingIcon: Boolean,
    private val trailingIcon: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. The captured changedFlags gets its lowest bit set
     * before updateChangedFlags, so 2 is sent as 3, while defaultFlags passes unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CountryCodeListFrame(
            text,
            modifier,
            label,
            countries,
            verifyAction,
            option,
            brand,
            leadingIcon,
            trailingIcon,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
