package app.dialogs

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

/** Receives the amount entered in an amount dialog. */
fun interface AmountCallback {
    fun invoke(amount: Double)
}

/** One entry of an options dialog. */
data class OptionItem(val label: String, val value: Any?)

/** Receives the value of the option picked in an options dialog. */
fun interface OptionCallback {
    fun invoke(value: Any?)
}

/**
 * A dialog's follow-up action: kind 4 starts the phone captcha check, launching the screen's registered [launcher]
 * with this app's package name.
 */
class DialogAction(
    private val kind: Int,
    private val launcher: ActivityResultLauncher<Any?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        launcher.launch(context.packageName)
    }
}
