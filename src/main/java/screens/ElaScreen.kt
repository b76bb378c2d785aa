package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.renlaro.app.features.ela.ElaViewModel
import components.CommonComponents
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** Ela, the assistant: the skills [viewModel] shows, under a top bar whose back arrow runs [onBack]. */
@Composable
fun ElaScreen(modifier: Modifier, viewModel: ElaViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    CommonComponents.TopBarScaffold(title = "${state.icon} Ela".trim(), onBack = onBack) { padding ->
        LazyColumn(
            modifier = modifier.padding(padding),
            contentPadding = PaddingValues(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            items(state.visibleSkills) { skill ->
                Text("${skill.icon.orEmpty()} ${skill.skill}".trim(), style = TextStyles.bodyStyle(), color = AppColors.textPrimary())
            }
        }
    }
}
