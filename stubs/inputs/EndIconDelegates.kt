// Stand-ins for material's TextInputLayout end-icon delegates (package-private in material): the clear-text one
// (clears its input, then notifies), the password toggle (flips masking, keeps the cursor) and a refreshable one.
package inputs

import android.widget.EditText

open class ClearableInput(@JvmField var input: EditText?, private val onCleared: () -> Unit) {
    fun onTextCleared() = onCleared()
}

open class PasswordToggleField(@JvmField var input: EditText?, private val onRefresh: () -> Unit) {
    fun refreshState() = onRefresh()
}

fun interface ViewRefresher {
    fun refresh()
}
