// Stand-in for scroll.ScrollRestorer (a shrunk Compose foundation helper): puts a ScrollState back at the
// position it was made with.
package scroll

import androidx.compose.foundation.ScrollState

class ScrollRestorer(private val state: ScrollState, private val position: Int) {
    companion object {
        @JvmStatic
        fun restore(restorer: ScrollRestorer) {
            restorer.state.dispatchRawDelta((restorer.position - restorer.state.value).toFloat())
        }
    }
}
