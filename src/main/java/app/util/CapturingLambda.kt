package app.util

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// One-argument lambdas that capture a string: 2 sets it as a node's content description, 12 hands it to the
// splash screen as the language to translate to.
class CapturingLambda(private val value: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            2 -> (target as SemanticsPropertyReceiver).contentDescription = value
            else -> (target as Intent).putExtra("com.renlaro.app.extras.TRANSLATOR_LANGUAGE", value)
        }
    }
}
