// Adapter: L5.T_2.d, androidx.compose.foundation.lazy's LazyColumn(modifier, state, contentPadding, reverseLayout,
// verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) as the lowered code calls it;
// the ninth argument (always null in the app) is not used. `mask` bit i set = argument i takes its default.
package L5

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.runComposable

object T_2 {
    @JvmStatic
    fun d(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, unused: Any?, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) = runComposable(composer) {
        // Object arguments take their default only when null, not by their mask bit as in the
        // library's default wrapper; only mask bits 8 and 128 are read, and changed is ignored.
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = if (mask and 8 != 0) false else reverseLayout,
            verticalArrangement = verticalArrangement ?: if (reverseLayout && mask and 8 == 0) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = if (mask and 128 != 0) true else userScrollEnabled,
            content = content,
        )
    }
}
