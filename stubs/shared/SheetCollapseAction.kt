// Stand-in for material3's bottom-sheet "collapse" accessibility action (merged by R8 into the app's lambdas):
// moves the sheet to its partially expanded state in the given scope.
package shared

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetCollapseAction(
    @Suppress("unused") private val kind: Int,
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { sheetState.partialExpand() }
        return true
    }
}
