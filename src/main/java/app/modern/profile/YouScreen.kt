package app.modern.profile

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.renlaro.async.LogoutAction
import com.renlaro.app.R
import com.renlaro.app.modern.main.ModernMainViewModel
import com.renlaro.app.viewmodel.AuthViewModel
import dialogs.ConfirmSheet
import kotlinx.coroutines.launch
import sheet.SheetModel
import theme.AppColors
import theme.Dimens

/**
 * The main screen's "you" route: the settings card (its rows and the log-out button). A confirmed log-out runs
 * [LogoutAction] on the activity's [AuthViewModel], as the legacy profile tab does; its logoutSuccess goes back to
 * authentication through [AuthRedirectCollector].
 */
@Composable
fun YouScreen(
    viewModel: ModernMainViewModel,
    onEditProfile: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onCompleteProfile: () -> Unit,
    onChangePassword: () -> Unit,
    onChangeLanguage: () -> Unit,
) {
    val context = LocalContext.current
    val activity = context as ComponentActivity
    val ui by viewModel.uiState.collectAsState()
    val authViewModel = remember(activity) { ViewModelProvider(activity)[AuthViewModel::class.java] }
    val logoutState = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    DisposableEffect(authViewModel) {
        val observer = Observer<Boolean> { success ->
            if (success == true) scope.launch { AuthRedirectCollector(context, activity, 0).emit(Unit) }
        }
        authViewModel.logoutSuccess.observe(activity, observer)
        onDispose { authViewModel.logoutSuccess.removeObserver(observer) }
    }
    // The push toggle (job 23) is not joined to this route yet.
    val onTogglePush: (Boolean) -> Unit = {}
    val logoutModel = SheetModel(
        stringResource(R.string.log_out),
        stringResource(R.string.logout_confirmation),
        stringResource(R.string.log_out),
        stringResource(R.string.cancel),
    )
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(Dimens.screenPadding)) {
            item {
                SettingsCardLambda(onEditProfile, ui, onTogglePush, onChangePassword, onChangeLanguage, logoutState, context, 1)
                    .invoke(this, currentComposer, 0)
            }
        }
        // The log-out confirmation, over the bottom of the list
        if (logoutState.value) {
            Surface(Modifier.align(Alignment.BottomCenter), color = AppColors.cardBackground(), shadowElevation = Dimens.cardElevation) {
                ConfirmSheet(
                    logoutModel,
                    onConfirm = {
                        logoutState.value = false
                        authViewModel.viewModelScope.launch(authViewModel.defaultDispatcher, block = LogoutAction(authViewModel))
                    },
                    onDismiss = { logoutState.value = false },
                )
            }
        }
    }
}
