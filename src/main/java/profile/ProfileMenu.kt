package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.renlaro.app.R
import runtime.runComposable

/** The profile menu: edit profile, change password, change language, delete account and log out, each to its action. */
fun ProfileMenu(
    onEditProfile: (() -> Unit)?, onChangePassword: (() -> Unit)?, onChangeLanguage: (() -> Unit)?,
    onDeleteAccount: (() -> Unit)?, onLogout: (() -> Unit)?, composer: Composer, changed: Int,
) = runComposable(composer) {
    Column {
        for ((label, action) in listOf(
            R.string.edit_profile to onEditProfile, R.string.you_change_password to onChangePassword,
            R.string.change_language to onChangeLanguage, R.string.you_delete_account to onDeleteAccount,
            R.string.log_out to onLogout,
        )) {
            TextButton(onClick = { action?.invoke() }) { Text(stringResource(label)) }
        }
    }
}
