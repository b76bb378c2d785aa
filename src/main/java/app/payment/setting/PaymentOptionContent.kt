/*
 * A function object taking a Composer and an int. It stores every argument for PaymentOptionRow
 * and forwards them, together with the composer it receives, when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.setting

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class PaymentOptionContent(
    val title: String,
    val enabled: Boolean,
    @DrawableRes val iconRes: Int,
    val onClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Passes the stored changed value, with its lowest bit set, through updateChangedFlags
        // before forwarding it.
        val changedFlags = updateChangedFlags(
            changed or 1
        )
        PaymentOptionRow(
            title,
            enabled,
            iconRes,
            onClick,
            onSecondaryClick,
            modifier,
            composer,
            changedFlags,
        )
    }
}
