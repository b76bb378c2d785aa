package profile

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.renlaro.app.ui.activity.EditProfileActivity

/**
 * The editProfile route: the first commit's edit-profile screen ([EditProfileActivity], whose "Personal info" opens the
 * personal-info wizard); the route goes back once it has opened it. ([onSaved] and [onCompleteProfile] are not
 * reached: the screen saves through its wizard.)
 */
@Composable
fun ProfileRoute(
    @Suppress("UNUSED_PARAMETER") modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") onSaved: () -> Unit,
    onBack: () -> Any,
    @Suppress("UNUSED_PARAMETER") onCompleteProfile: () -> Unit,
) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        context.startActivity(Intent(context, EditProfileActivity::class.java))
        onBack()
    }
}
