// Stands in for an R8-merged holder (kept under this name) of two lowered composables as the restart lambdas call them
// with a Composer: GigTile (a gig's card, gigs.GigCard) and ItemTile (the paged gigs' pager, featured.GigPager).
package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.renlaro.app.core.data.model.response.Gig
import runtime.runComposable

object MainThreadLooper {
    @JvmStatic
    fun GigTile(gig: Gig, modifier: Modifier, composer: Composer?, changed: Int) =
        runComposable(composer!!) { gigs.GigCard(gig, modifier) }

    @JvmStatic
    fun ItemTile(items: t3.b_2<*>, modifier: Modifier, composer: Composer?, changed: Int) =
        runComposable(composer!!) { featured.GigPager(items, modifier) }
}
