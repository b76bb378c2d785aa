// Adapter: io.sentry.config.a_2.b, navigation-compose's NavBackStackEntry.LocalOwnersProvider(saveableStateHolder,
// content) (R8 merged it under this name).
package io.sentry.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

object a_2 {
    @Composable
    fun b(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) =
        entry.LocalOwnersProvider(saveableStateHolder, content)
}
