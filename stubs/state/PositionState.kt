// Adapter: state.PositionState / state.moveTo are shrunk names of Compose foundation's PagerState and its
// animateScrollToPage (a tab click moves the pager to the tab's page).
package state

import androidx.compose.foundation.pager.PagerState

suspend fun moveTo(state: PagerState, page: Int) = state.animateScrollToPage(page)
