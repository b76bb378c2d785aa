/*
 * Builds the home tab as one lazy column: a greeting item from the main view model's UI state,
 * then one survey card for each gig. The gigs come from a single getSurveyList call made in a
 * produceState coroutine, so the list starts empty and fills in once the call succeeds. The
 * HomeViewModel is the one the caller passes, or else the activity's own instance.
 */
package home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.data.result.SuccessResult
import app.home.ui.OpenSurveyDetailAction
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.SurveyListResponse
import com.renlaro.app.modern.home.HomeViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import composables.AppComposables
import events.AppEventBus
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/**
 * The home tab: a greeting (tapping it opens the you tab through [onProfileClick]) over the gigs of `survey/listing`;
 * tapping a gig opens its detail.
 */
@Composable
fun HomeScreen(
    modifier: Modifier?,
    homeViewModel: HomeViewModel?,
    viewModel: ModernMainViewModel,
    @Suppress("UNUSED_PARAMETER") eventBus: AppEventBus,
    onProfileClick: () -> Any,
) {
    val context = LocalContext.current
    // The fallback casts the composition's context to ComponentActivity, so it throws
    // ClassCastException if no model is passed and the screen is not hosted in one. The provider
    // returns the activity-scoped instance.
    val model = homeViewModel ?: ViewModelProvider(context as ComponentActivity)[HomeViewModel::class.java]
    val ui by viewModel.uiState.collectAsState()
    // The state is keyed on the model, so a different model instance restarts the fetch.
    val gigs by produceState(emptyList<Gig>(), model) {
        val result = model.gigRepository.api.getSurveyList(1, "", "")
        // Only a SuccessResult replaces the list; any other result keeps the current value, which
        // starts as the empty list. A null response or null data becomes an empty list.
        if (result is SuccessResult<*>) value = (result.data as SurveyListResponse?)?.data.orEmpty()
    }
    LazyColumn(
        modifier = (modifier ?: Modifier).fillMaxSize(),
        contentPadding = PaddingValues(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // The greeting uses the full name when the UI state has no first name.
        item {
            Text(
                ui.firstName ?: ui.fullName,
                modifier = Modifier.clickable { onProfileClick() },
                style = TextStyles.titleStyle(),
                color = AppColors.textPrimary(),
            )
        }
        items(gigs) { gig ->
            AppComposables.SurveyTaskCard(gig.surveyTask, OpenSurveyDetailAction(context, gig))
        }
    }
}
