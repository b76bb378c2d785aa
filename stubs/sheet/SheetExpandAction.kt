// Stand-in for material3's bottom-sheet "expand" accessibility action (merged by R8 into the app's lambdas):
// expands the sheet in the given scope.
package sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetExpandAction(
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    @Suppress("unused") private val target: SheetState,
    @Suppress("unused") private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { sheetState.expand() }
        return true
    }
}
