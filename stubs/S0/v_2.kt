// Adapter: S0.v_2.a, androidx.compose.material3's CenterAlignedTopAppBar(title, modifier, navigationIcon, actions,
// expandedHeight, windowInsets, colors) as the lowered code calls it (slots are lowered lambdas; a 0 height or a null
// argument takes the default).
@file:Suppress("UNCHECKED_CAST")

package S0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import runtime.runComposable

object v_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun a(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        CenterAlignedTopAppBar(
            title = { (title as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { (navigationIcon as Function2<Composer, Int, Unit>?)?.invoke(currentComposer, 0) },
            actions = {
                // a ComposableLambda is also a Function2, so a checked cast to Function3 would fail
                if (actions is ComposableLambda) actions.invoke(this, currentComposer, 0)
                else (actions as Function3<RowScope, Composer, Int, Unit>?)?.invoke(this, currentComposer, 0)
            },
            expandedHeight = if (expandedHeight > 0f) Dp(expandedHeight) else TopAppBarDefaults.TopAppBarExpandedHeight,
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors ?: TopAppBarDefaults.centerAlignedTopAppBarColors(),
        )
    }
}
