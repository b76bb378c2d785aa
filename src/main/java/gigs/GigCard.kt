package gigs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.LazyPagingItems
import app.home.ui.OpenSurveyDetailAction
import com.renlaro.app.core.data.model.response.Gig
import composables.AppComposables
import leaderboard.ui.LazyListContent

/** A gig's card; tapping it opens the gig's detail. */
@Composable
fun GigCard(gig: Gig, modifier: Modifier) {
    val context = LocalContext.current
    Box(modifier) { AppComposables.SurveyTaskCard(gig.surveyTask, OpenSurveyDetailAction(context, gig)) }
}

/** The paged gigs as a row of cards. */
@Composable
fun GigList(items: LazyPagingItems<*>, modifier: Modifier) {
    LazyRow(modifier, content = LazyListContent(items, 1))
}
