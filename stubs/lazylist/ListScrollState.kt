// Stand in for Compose's LazyListState / LazyListLayoutInfo / LazyListItemInfo as snapping reads them.
package lazylist

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface ItemInfo {
    val size: Int
    val offset: Int
}

class ListLayoutInfo(
    @JvmField val visibleItems: List<ItemInfo>,
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
    @JvmField val afterContentPadding: Int,
    @JvmField val density: ListDensity
)

/** The layout's density, converting Dp to pixels. */
class ListDensity(private val density: Density) {
    fun toPx(dp: Dp): Float = with(density) { dp.toPx() }
}

class ListScrollState(initial: ListLayoutInfo) {
    private val state = mutableStateOf(initial)
    val layoutInfoState: State<ListLayoutInfo> get() = state

    fun layoutInfo(): ListLayoutInfo = state.value

    /**
     * Layout info changes only through this call, whereas a real LazyListState takes it from each
     * measure pass.
     */
    fun update(info: ListLayoutInfo) {
        state.value = info
    }
}
