// Stands in for an R8-merged holder (kept under this name) of two lowered composables as the restart lambdas call them
// with a Composer: GigRow (a featured gig's page, featured.GigPagerPage) and ItemRow (the paged gigs' row, gigs.GigList).
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.renlaro.app.core.data.model.response.Gig
import runtime.runComposable

object Assertions {
    @JvmStatic
    fun GigRow(gig: Gig, modifier: Modifier, composer: Composer?, changed: Int) =
        runComposable(composer!!) { featured.GigPagerPage(gig, modifier) }

    @JvmStatic
    fun ItemRow(items: t3.b_2<*>, modifier: Modifier, composer: Composer?, changed: Int) =
        runComposable(composer!!) { gigs.GigList(items, modifier) }
}
