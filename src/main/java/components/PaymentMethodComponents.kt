package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renlaro.app.R

/** A payment method the wallet can pay out to: its key ("Bank", "Mobile", "PayPal") and its shown name. */
data class PaymentMethodOption(val key: String, val label: String)

/** Receives the key of the payment method picked. */
typealias MethodSelection = (String) -> Unit

/** The title of the payment-method dialog. */
object PaymentSheetTitle {
    val content: @Composable () -> Unit = { Text(text = stringResource(R.string.choose_payment_method)) }
}

/** A bar or dialog action: kind 3 is the toolbar's back arrow, any other kind the dialog's cancel button. */
@Composable
fun ActionContent(onClick: (() -> Unit)?, kind: Int) {
    if (kind == 3) {
        IconButton(onClick = { onClick?.invoke() }) {
            Icon(painterResource(R.drawable.ic_baseline_arrow_back), contentDescription = null)
        }
    } else {
        TextButton(onClick = { onClick?.invoke() }) {
            Text(text = stringResource(R.string.cancel))
        }
    }
}

/** The payment methods as rows; picking one hands its key on and closes the dialog. */
@Composable
fun MethodListContent(methods: List<PaymentMethodOption>, onSelect: MethodSelection?, onDismiss: () -> Unit, kind: Int) {
    Column(modifier = Modifier.fillMaxWidth()) {
        methods.forEachIndexed { index, method ->
            if (index > 0) HorizontalDivider()
            Text(
                text = method.label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onSelect?.invoke(method.key)
                        onDismiss()
                    }
                    .padding(vertical = 12.dp),
            )
        }
    }
}
