package app.ela

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import events.AppEventBus
import launchers.ContextCallback
import tabs.ProfileTab

/** One page of the profile pager for [tab] (no page is known yet: see [ProfileTab]). */
@Composable
fun ElaActionLauncher(
    @Suppress("UNUSED_PARAMETER") tab: ProfileTab,
    @Suppress("UNUSED_PARAMETER") modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") eventBus: AppEventBus,
    @Suppress("UNUSED_PARAMETER") callback: ContextCallback,
) {
}
