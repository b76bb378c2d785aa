package app.ui.semantics

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.password
import androidx.compose.ui.text.input.KeyboardType

/** The semantics of a text field: kind 15 marks a field whose keyboard options ask for a password. */
class SemanticsSetter(private val options: KeyboardOptions, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val type = options.keyboardType
        // Password and NumberPassword both mark the node as a password field; other keyboard types
        // add no semantics.
        if (type == KeyboardType.Password || type == KeyboardType.NumberPassword) receiver.password()
    }
}
