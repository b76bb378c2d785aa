package actions

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * A submit button's click: marks [state] as submitted (true for a flag, else [value]) from [scope] and tells the
 * user with a short toast.
 */
class SubmitAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val value: Int,
    private val state: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            val target = state as MutableState<Any?>
            target.value = if (target.value is Boolean) true else value
            Toast.makeText(context, "Submitted", Toast.LENGTH_SHORT).show()
        }
    }
}
