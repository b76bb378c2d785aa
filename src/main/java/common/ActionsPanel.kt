package common

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.renlaro.app.R
import runtime.runComposable

/** While [shown], a bottom sheet of actions: cancel hides it and runs [onDismiss] (as closing it does), confirm runs [onConfirm]. */
@OptIn(ExperimentalMaterial3Api::class)
fun ActionsPanel(
    shown: MutableState<Boolean>?, onDismiss: (() -> Unit)?, onSelect: Function1<*, *>?, onChange: Function1<*, *>?,
    onConfirm: (() -> Unit)?, composer: Composer, changed: Int,
) = runComposable(composer) {
    val dismiss = { shown?.value = false; onDismiss?.invoke() }
    if (shown?.value != false) ModalBottomSheet(onDismissRequest = { dismiss() }) {
        Row {
            TextButton(onClick = { dismiss() }) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = { onConfirm?.invoke() }) { Text(stringResource(R.string.confirm)) }
        }
    }
}
