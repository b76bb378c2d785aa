/*
 * Composes the picker screen: a column clipped to rounded corners and filled with containerColor,
 * holding a top bar and a lazy list. The bar's title slot is a SearchFieldContent, its navigation
 * slot a BackButtonContent that calls onBack, and its actions slot a CenterAlignedTopBarContent. A
 * FocusRequester and a FocusRequestEffect are stored in composer slots and reused on later passes,
 * and the effect is handed to W0.b_2.f with the current visibility. The list comes from
 * ProxyListContent, which reads the same query and filtered states as the search field.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.picker

import androidx.compose.runtime.Composer
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.focus.FocusRequester
import L5.T_2
import S0.Q_2
import S0.f3_2
import S0.g3_2
import S0.M
import S0.a
import S0.b
import S0.c
import S0.d
import S0.e
import W0.K
import W0.Q
import W0.S
import W0.W
import W0.a0
import W0.a0_2
import W0.getValue
import W0.h0
import W0.j
import W0.k
import W0.k0
import W0.l
import W0.p
import W0.z
import app.ui.navigation.BackButtonContent
import theme.Dimens
import q1.F

class ProxyScreenContent(
    val modifier: j1.q_2,
    val containerColor: Long,
    val contentColor: Long,
    val visible: a0_2,
    val title: String,
    val query: a0_2,
    val onQueryChange: Function2<Any?, Any?, Any?>,
    val items: List<*>,
    val filtered: a0_2,
    val onBack: Function0<Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val headlineContent: e1.e_2,
    val leadingContent: Function3<Any?, Any?, Any?, Any?>?,
    val trailingContent: Function3<Any?, Any?, Any?, Any?>?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 0xb keeps bits 0, 1 and 3 of changed; a result of 2 with composer.z() set leads to
        // composer.Q() and nothing else.
        if (changed and 0xb == 2 && composer.z()) {
            composer.Q()
        } else {
            // The fractions 1.0 and 0.9 are applied to modifier in turn, and the result is clipped
            // with a shape built from Dimens.cornerRadius.
            val clipped = a.a_2.h(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0f), 0.9f), C0.e_2.a(Dimens.cornerRadius))
            val rectangle: Shape = F.a
            // The background is painted after the clip, so its rectangle is cut to the rounded
            // corners.
            val background = androidx.compose.foundation.a_2.b(clipped, this.containerColor, rectangle)
            val columnPolicy = u0.q_2.a(u0.k_2.c, j1.d_2.d0, composer, 0)
            val compositeKey = W0.b_2.q(composer)
            val locals = composer.l()
            val materialized = j1.a_2.d(composer, background)
            val factory: I1.i = I1.j_2.b
            // Emit the column's layout node
            composer.a0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.k0()
            }
            W0.b_2.y(I1.j_2.f, composer, columnPolicy)
            W0.b_2.y(I1.j_2.e, composer, locals)
            val setCompositeKey: I1.h_2 = I1.j_2.g
            // The composite key is written on an S pass, or when the stored value no longer equals
            // compositeKey; otherwise the write is skipped.
            if (composer.S || composer.K() != compositeKey) {
                kotlin.jvm.internal.k_2.o(compositeKey, composer, compositeKey, setCompositeKey)
            }
            W0.b_2.y(I1.j_2.d, composer, materialized)
            composer.W(1414289214)
            // A new FocusRequester is made only when K() returns the marker W0.n_2.a; it is then
            // stored with h0, and any other value from K() is reused.
            var focusRequesterSlot = composer.K()
            val empty: Any = W0.n_2.a
            if (focusRequesterSlot === empty) {
                focusRequesterSlot = FocusRequester()
                composer.h0(focusRequesterSlot)
            }
            val focusRequester = focusRequesterSlot as FocusRequester
            composer.p(false)
            val visible = this.visible
            val visibleValue = visible.getValue() as Boolean
            composer.W(1414289281)
            var effectSlot = composer.K()
            if (effectSlot === empty) {
                // FocusRequestEffect receives the visible state object rather than the Boolean
                // read above, so it can read the value current when it runs.
                effectSlot = FocusRequestEffect(focusRequester, visible, null)
                composer.h0(effectSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val effect = effectSlot as Function2<Any?, Any?, Any?>
            composer.p(false)
            // visibleValue is passed with the effect, while the effect object itself stays the one
            // stored in the slot.
            W0.b_2.f(effect, composer, visibleValue)
            val contentColor = this.contentColor
            val title = this.title
            val query = this.query
            val onQueryChange = this.onQueryChange
            val items = this.items
            val filtered = this.filtered
            // The search field, the top bar actions and the list all get the same query and
            // filtered states, so they stay in step.
            val titleSlot = e1.f_2.e(1476661493, SearchFieldContent(focusRequester, contentColor, title, visible, query, onQueryChange, items, filtered), composer)
            val onBack = this.onBack
            val navigationSlot = e1.f_2.e(1971795831, BackButtonContent(onBack, contentColor), composer)
            val actionsSlot = e1.f_2.e(1147234400, CenterAlignedTopBarContent(items, visible, query, filtered, contentColor), composer)
            g3_2.a
            val unspecified = q1.p_2.h
            val scheme = composer.j(Q_2.a) as ColorScheme
            // Default top bar colors are built once and cached on the color scheme.
            var barColors = scheme.M
            if (barColors == null) {
                V0.r_2.a
                val color1 = Q_2.d(scheme, 35)
                val color2 = Q_2.d(scheme, V0.r_2.c)
                val color3 = Q_2.d(scheme, V0.r_2.b)
                val color4 = Q_2.d(scheme, V0.r_2.a)
                val color5 = Q_2.d(scheme, V0.r_2.d)
                barColors = f3_2(color1, color2, color3, color4, color5)
                scheme.M = barColors
            }
            val containerColor = this.containerColor
            val container: Long
            // 16L means no color was given. For example, containerColor 16L takes barColors.a, and
            // any other value is used as is.
            if (containerColor != 16L) {
                container = containerColor
            } else {
                container = barColors.a
            }
            // unspecified is q1.p_2.h. When it equals 16L, the scrolled container, navigation icon
            // and action icon colors fall back to barColors.b, c and e.
            val scrolledContainer = if (unspecified != 16L) unspecified else barColors.b
            val navigationIconColor = if (unspecified != 16L) unspecified else barColors.c
            // The title takes contentColor unless it is 16L, in which case barColors.d is used.
            val titleColor = if (contentColor != 16L) contentColor else barColors.d
            val actionIconColor = if (unspecified == 16L) barColors.e else unspecified
            S0.v_2.a(titleSlot, null, navigationSlot, actionsSlot, 0.0f, null,
                    f3_2(container, scrolledContainer, navigationIconColor, titleColor, actionIconColor), composer, 3462)
            val fill: j1.q_2 = androidx.compose.foundation.layout.c_2.c
            // The first three values are 0, so only the bottom value, taken from
            // Dimens.bottomSpacing, is non-zero.
            val padding = androidx.compose.foundation.layout.b_2.c(0.0f, 0.0f, 0.0f, Dimens.bottomSpacing.value, 7)
            val headline = this.headlineContent
            val onItemClick = this.onItemClick
            val leading = this.leadingContent
            val trailing = this.trailingContent
            // onBack is passed where ProxyListContent expects onDismiss, so list rows get the back
            // button's callback. The raw this.containerColor is passed, not the resolved
            // container.
            T_2.d(fill, null, padding, false, null, null, null, false, null,
                    ProxyListContent(items, query, filtered, containerColor, contentColor, onItemClick, onBack, headline, leading, trailing),
                    composer, 390, 506)
            composer.p(true)
        }
    }
}
