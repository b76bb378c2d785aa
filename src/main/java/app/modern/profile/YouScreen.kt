/*
 * Renders the You route as a lazy column over the main view model's UI state, using three view
 * models taken from the host activity's ViewModelProvider. A disposable effect observes log-out
 * success and the year-review LiveData, starts the year-review load, and removes both observers
 * when it leaves. The push switch sends the new setting, then reapplies the stored user. A
 * confirmed log-out sheet launches the log-out action on the auth view model's own scope and
 * default dispatcher.
 */
package app.modern.profile

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.painterResource
import app.data.preferences.SessionPrefs
import app.gig.Event
import app.renlaro.async.updateNotificationSetting
import com.renlaro.app.core.data.model.response.YearReview
import com.renlaro.app.ui.activity.WebActivity
import com.renlaro.app.ui.banner.YearReviewViewModel
import com.renlaro.app.viewmodel.NotificationViewModel
import stats.ReviewStatComposables
import theme.TextStyles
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
 * The main screen's "you" route: the user's name and level, the complete-profile prompt, the year in review
 * ([YearReviewViewModel], `user/year-review`), the agreements and the settings card (its rows, the push-notification
 * switch sent by [NotificationViewModel], and the log-out button). A confirmed log-out runs [LogoutAction] on the
 * activity's [AuthViewModel], as the legacy profile tab does; its logoutSuccess goes back to authentication through
 * [AuthRedirectCollector].
 */
@Composable
fun YouScreen(
    viewModel: ModernMainViewModel,
    onEditProfile: () -> Unit,
    onCompleteProfile: () -> Unit,
    onChangePassword: () -> Unit,
    onChangeLanguage: () -> Unit,
) {
    val context = LocalContext.current
    // The cast requires the screen to be hosted in a ComponentActivity. That activity is the
    // lifecycle owner for the observers below and the store the view models come from.
    val activity = context as ComponentActivity
    val ui by viewModel.uiState.collectAsState()
    // Remembered per activity, so recomposition does not look the view models up again; being
    // activity-scoped, they outlive this composable.
    val authViewModel = remember(activity) { ViewModelProvider(activity)[AuthViewModel::class.java] }
    val notificationViewModel = remember(activity) { ViewModelProvider(activity)[NotificationViewModel::class.java] }
    val yearReviewViewModel = remember(activity) { ViewModelProvider(activity)[YearReviewViewModel::class.java] }
    // Null until the year-review observer delivers a YearReview, so the review item is left out of
    // the list until then.
    val review = remember { mutableStateOf<YearReview?>(null) }
    // True while the log-out confirmation sheet is shown. It is handed to the settings card, and
    // either sheet button sets it back to false.
    val logoutState = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Keyed on the auth view model, so the observers are added once per instance instead of on
    // every recomposition. onDispose removes exactly the observer objects added here.
    DisposableEffect(authViewModel) {
        // Only a true value redirects to authentication; false or null leaves the screen as it is.
        val observer = Observer<Boolean> { success ->
            if (success == true) scope.launch { AuthRedirectCollector(context, activity, 0).emit(Unit) }
        }
        authViewModel.logoutSuccess.observe(activity, observer)
        // Only an event whose content is a YearReview updates the state; any other value leaves
        // the last review shown.
        val reviewObserver = Observer<Any?> { event -> ((event as? Event<*>)?.getContent() as? YearReview)?.let { review.value = it } }
        yearReviewViewModel.state.observe(activity, reviewObserver)
        // Runs each time the effect starts, that is once per auth view model instance while the
        // screen stays composed.
        yearReviewViewModel.launchYearReview()
        onDispose {
            authViewModel.logoutSuccess.removeObserver(observer)
            yearReviewViewModel.state.removeObserver(reviewObserver)
        }
    }
    // Launched in the notification view model's scope, so the update outlives this composable.
    // true is sent as "on" and false as "off". Afterwards the stored user is read back and applied
    // to the main view model; if none is stored, nothing is applied.
    val onTogglePush: (Boolean) -> Unit = { on ->
        notificationViewModel.viewModelScope.launch {
            notificationViewModel.updateNotificationSetting(if (on) "on" else "off")
            SessionPrefs.getUser()?.let { viewModel.applyUser(it) }
        }
    }
    // Built from string resources on each composition; the log-out label fills both the title and
    // the confirm slot.
    val logoutModel = SheetModel(
        stringResource(R.string.log_out),
        stringResource(R.string.logout_confirmation),
        stringResource(R.string.log_out),
        stringResource(R.string.cancel),
    )
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            item {
                Column {
                    Text(ui.fullName, color = AppColors.textPrimary(), style = TextStyles.titleStyle())
                    Text(stringResource(R.string.you_level, ui.level), color = AppColors.textSecondary(), style = TextStyles.bodyStyle())
                    LinearProgressIndicator(progress = { ui.levelProgress }, modifier = Modifier.fillMaxWidth().padding(top = Dimens.lineSpacing))
                }
            }
            // The complete-profile prompt shows only while the profile is incomplete.
            if (!ui.isCompleteProfile) {
                item {
                    Column {
                        Text(stringResource(R.string.you_complete_profile_prompt), style = TextStyles.bodyStyle())
                        TextButton(onClick = onCompleteProfile) { Text(stringResource(R.string.you_complete_profile)) }
                    }
                }
            }
            review.value?.let { year ->
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(Dimens.lineSpacing)) {
                        Text(stringResource(R.string.year_review_title), style = TextStyles.titleStyle())
                        val icon = painterResource(R.drawable.ic_year_review)
                        val tint = AppColors.accent()
                        // Three stat cards, one per yearly total. They share one icon and tint,
                        // and each pair gives the count and its label resource.
                        for ((count, label) in listOf(
                            year.totalTasks to R.string.you_review_tasks,
                            year.totalSubmissions to R.string.you_review_submissions,
                            year.totalApprovedResponses to R.string.you_review_approved,
                        )) {
                            ReviewStatComposables.StatCard(Modifier.fillMaxWidth(), icon, tint, count, stringResource(label), {}, currentComposer, 0, 0)
                        }
                    }
                }
            }
            item {
                Column {
                    // Each agreement link appears only when its URL is present. A tap opens
                    // WebActivity with the label's text as title and the URL.
                    for ((label, url) in listOf(R.string.you_terms to ui.termUrl, R.string.you_privacy_policy to ui.policyUrl)) {
                        if (url != null) TextButton(onClick = {
                            context.startActivity(Intent(context, WebActivity::class.java)
                                .putExtra("com.renlaro.app.extras.TITLE", context.getString(label))
                                .putExtra("com.renlaro.app.extras.URL", url))
                        }) { Text(stringResource(label)) }
                    }
                }
            }
            item {
                SettingsCardLambda(onEditProfile, ui, onTogglePush, onChangePassword, onChangeLanguage, logoutState, context, 1)
                    .invoke(this, currentComposer, 0)
            }
        }
        // The log-out confirmation, over the bottom of the list
        if (logoutState.value) {
            // Drawn after the list inside the Box, so it sits over the list, aligned to the
            // bottom.
            Surface(Modifier.align(Alignment.BottomCenter), color = AppColors.cardBackground(), shadowElevation = Dimens.cardElevation) {
                // Confirming hides the sheet before the log-out is launched. The redirect then
                // comes through the logoutSuccess observer registered above, not from this
                // callback.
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
