/*
 * Holds two shared layout composables. LabeledValue spreads a secondary-coloured label and a
 * primary-coloured value across a full-width row. MainScaffold wraps the content in a Scaffold on
 * the app background. It draws a bottom bar only while the view model is not loading and the
 * navigation state has routes, with one item for each route that selects that route through the
 * state.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.renlaro.app.modern.main.ModernMainViewModel
import models.ValueItem
import navstate.NavigationState
import theme.AppColors
import theme.TextStyles

/** A row with [label] on the left and [item]'s value on the right. */
@Composable
fun LabeledValue(label: String, item: ValueItem, modifier: Modifier = Modifier) {
    // SpaceBetween pushes the label to the start and the value to the end, whatever their widths.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = TextStyles.bodyStyle(), color = AppColors.textSecondary())
        Text(item.value, style = TextStyles.bodyStyle(), color = AppColors.textPrimary())
    }
}

/**
 * The main screen's frame: [content] above a bottom bar of [state]'s destinations; the bar hides while
 * [viewModel] is loading.
 */
@Composable
fun MainScaffold(state: NavigationState, viewModel: ModernMainViewModel, content: @Composable () -> Unit) {
    // The flag is collected as state, so each change in loading recomposes the scaffold and shows
    // or hides the bar.
    val isLoading by viewModel.isLoading.collectAsState()
    Scaffold(
        containerColor = AppColors.background(),
        bottomBar = {
            if (!isLoading && state.routes.isNotEmpty()) {
                NavigationBar(containerColor = AppColors.background()) {
                    // Every route gets the same Home icon, with the route string as both its label
                    // and its content description. The item whose route equals selectedRoute is
                    // drawn as selected.
                    state.routes.forEach { route ->
                        NavigationBarItem(
                            selected = route == state.selectedRoute,
                            onClick = { state.onSelect(route) },
                            icon = { Icon(Icons.Filled.Home, contentDescription = route) },
                            label = { Text(route) },
                        )
                    }
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) { content() }
    }
}
