package app.sync

import android.content.Context
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

// Stores the value of the field at [index] under that index.
fun pushValue(context: Context, index: Int, value: String?) {
    context.getSharedPreferences("synced_values", Context.MODE_PRIVATE).edit().putString("value_$index", value).apply()
}

// The field at [index]; its text is pushed when the field is done.
@Composable
fun ValueSyncContent(index: Int) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val value = remember { mutableStateOf<String?>(null) }
    OutlinedTextField(
        value = value.value.orEmpty(),
        onValueChange = { value.value = it },
        singleLine = true,
        keyboardActions = KeyboardActions(onDone = { CoroutineLauncher(scope, context, index, value).invoke() }),
    )
}
