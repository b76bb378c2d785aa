package forms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.renlaro.app.modern.home.HomeViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import events.AppEventBus
import home.HomeScreen
import runtime.runComposable

/** The home tab (home.HomeScreen) called from lowered code with a Composer. */
fun HomeContent(
    modifier: Modifier?, homeViewModel: HomeViewModel?, viewModel: ModernMainViewModel?, eventBus: AppEventBus?,
    onProfileClick: (() -> Unit)?, composer: Composer, changed: Int,
) = runComposable(composer) {
    HomeScreen(modifier, homeViewModel, viewModel!!, eventBus!!) { onProfileClick?.invoke() ?: Unit }
}
