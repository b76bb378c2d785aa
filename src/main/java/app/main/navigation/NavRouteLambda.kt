/*
 * Supplies four-argument function bodies whose kind picks one of five jobs. Kinds 0, 2 and the
 * last kind each draw a screen from a scope, a key, a composer and changed flags. Kind 1 sends a
 * bounding rectangle to Android autofill, and kind 3 draws one lazy list item. target and owner
 * are untyped and cast per kind, so each caller must pair the kind with matching values.
 */
package app.main.navigation

import android.content.Context
import android.view.autofill.AutofillManager
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as NavScope
import autofill.AutofillNode
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import com.renlaro.app.modern.log.LogDetailViewModel
import app.collections.ComposableLambda
import app.ela.ElaActionLauncher
import events.AppEventBus as EventBus
import runtime.runComposable
import launchers.ContextCallback
import paging.ItemProvider
import platform.AutofillHolder
import screens.SnapScoreRoute
import torvavan.TorvaVanNavParams
import tabs.ProfileTab
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class NavRouteLambda(
    private val kind: Int,
    private val target: Any?,
    private val owner: Any?
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val navScope = p1 as NavScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                // -1 results only when the argument bundle is null; a bundle without logId yields
                // Bundle.getInt's default of 0.
                val logId = backStackEntry.arguments?.getInt("logId") ?: -1
                runComposable(composer) {
                    // Back navigation is a method reference to MainNavigator.back on owner, next
                    // to the LogDetailViewModel taken from target.
                    io.sentry.config.a_2.c(
                        logId,
                        null,
                        target as LogDetailViewModel,
                        null,
                        (owner as MainNavigator)::back,
                        { },
                    )
                }
            }
            // Here the four values are the left, top, right and bottom edges. The rect in
            // AutofillHolder is overwritten in place, then passed with the view and the node id to
            // AutofillManager.requestAutofill.
            1 -> {
                val left = p1 as Int
                val top = p2 as Int
                val right = p3 as Int
                val bottom = p4 as Int
                val holder = target as AutofillHolder
                holder.rect.set(left, top, right, bottom)
                (holder.manager.value as AutofillManager).requestAutofill(
                    holder.view,
                    (owner as AutofillNode).id,
                    holder.rect
                )
            }
            2 -> {
                val navScope = p1 as NavScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                runComposable(composer) {
                    SnapScoreRoute(
                        viewModel = target as TorvaVanViewModel,
                        params = owner as TorvaVanNavParams,
                    )
                }
            }
            3 -> {
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // Skips the item when its index is unchanged and the composer allows skipping
                val dirty = if ((changed and 0x70) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                // With changed 0, dirty becomes 16 or 32, and neither masks to 144, so the item is
                // drawn. With changed 128 and an unchanged index, dirty is 144, so the item is
                // skipped when composer.skipping is true. When it is drawn, a null from getItem
                // draws nothing.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as ItemProvider).getItem(index)?.let { item ->
                        (owner as ComposableLambda).invoke(item, composer, 0)
                    }
                }
            }
            else -> {
                val pagerScope = p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // getOrNull maps the page to a ProfileTab, so a page past the last tab renders
                // nothing instead of throwing. The tab, the event bus and a ContextCallback of
                // kind 4 around owner's Context go to ElaActionLauncher.
                ProfileTab.entries.getOrNull(page)?.let { tab ->
                    runComposable(composer) {
                        ElaActionLauncher(
                            tab,
                            null,
                            target as EventBus,
                            ContextCallback(owner as Context, 4),
                        )
                    }
                }
            }
        }
    }
}
