/*
 * Implements one untyped four-argument callback whose meaning depends on kind and on the type of
 * target. Kinds 0 and any value other than 1 render a screen through the composer passed as the
 * third argument. Kind 1 reads the four arguments as edges and writes them into a ViewStructure.
 * Arguments and target are cast per kind, so passing the wrong types for a kind throws
 * ClassCastException.
 */
package app.main.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import actions.ActionScreen
import android.view.ViewStructure
import events.AppEventBus as AppState
import runtime.runComposable
import settings.SettingsScreen

/**
 * Shared four-argument callback: kinds 0 and 2 render route content, kind 1 sets the dimensions
 * of a [ViewStructure] from left, top, right and bottom values.
 */
@Suppress("UNCHECKED_CAST")
class ComposableRouteContent(
    private val target: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (kind) {
            0 -> {
                // The scope and entry casts check the argument types even though their values are
                // never used.
                first as AnimatedContentScope
                second as NavBackStackEntry
                val composer = third as Composer
                (fourth as Number).toInt()
                runComposable(composer) { SettingsScreen(null, target as AppState) }
            }
            1 -> {
                // The edges become a position plus a size, with zero scroll. For example, left 10,
                // top 20, right 110 and bottom 70 set position (10, 20), width 100 and height 50.
                val left = (first as Number).toInt()
                val top = (second as Number).toInt()
                val right = (third as Number).toInt()
                val bottom = (fourth as Number).toInt()
                (target as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
            }
            else -> {
                first as AnimatedContentScope
                second as NavBackStackEntry
                val composer = third as Composer
                (fourth as Number).toInt()
                // For this branch, target must be a no-argument function, which is handed to the
                // action screen.
                runComposable(composer) { ActionScreen(null, target as () -> Any?) }
            }
        }
    }
}
