package fields

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icons shown inside the app's text fields. */
object FieldIcons {
    /** Leading icon of the email field. */
    val leading: @Composable () -> Unit = { Icon(Icons.Filled.Email, contentDescription = null) }

    /** Trailing arrow of a selector field that opens a list. */
    val trailingIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
}
