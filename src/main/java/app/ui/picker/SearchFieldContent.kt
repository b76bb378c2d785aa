/*
 * Fills the top bar title. While visible holds true it shows an editable text field bound to the
 * query state; otherwise it shows the label as plain text. The field carries the FocusRequester
 * shared with the screen's focus effect, and each edit goes to a QueryChangeHandler that holds
 * onValueChange, the items, the query state and filtered. Field colors start from a default Q2
 * cached on the ColorScheme and are then overridden with color, transparent and unspecified
 * values. Both branches use iconButtonSecondaryStyle as their text style.
 */
package app.ui.picker

import androidx.compose.runtime.Composer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.focus.FocusRequester
import O0.t0_2
import S0.Q
import S0.Q2
import S0.a
import S0.Q_2
import S0.V2_2
import S0.Y2_2
import S0.d3_2
import T1.a
import W0.Q
import W0.W
import W0.a0_2
import W0.getValue
import W0.j
import W0.p
import W0.z
import app.compose.ui.ButtonStyles

class SearchFieldContent(
    val focusRequester: FocusRequester,
    val color: Long,
    val label: String,
    val visible: a0_2,
    val valueState: a0_2,
    val onValueChange: Function2<Any?, Any?, Any?>,
    val items: List<*>,
    val filtered: a0_2,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same bit test as the other slots: 0xb keeps bits 0, 1 and 3, and a result of 2 with
        // composer.z() leads to composer.Q().
        if (changed and 0xb == 2 && composer.z()) {
            composer.Q()
        } else if (visible.getValue() as Boolean) {
            composer.W(1171436560)
            // Attaching focusRequester here lets the screen's focus effect reach this field, but
            // only while the visible branch is shown.
            val modifier = androidx.compose.ui.focus.a_2.a(j1.n_2.a, focusRequester)
            val queryState: a0_2 = valueState
            // valueState must hold a String; it supplies the shown text and is the state passed on
            // to QueryChangeHandler.
            val value = queryState.getValue() as String
            V2_2.a
            val transparent = q1.p_2.g
            val unspecified = q1.p_2.h
            val scheme = composer.j(Q_2.a) as ColorScheme
            // Default text field colors are built once and cached on the color scheme.
            var colors = scheme.Q
            // This group is opened before the null check and closed at p(false) below, so it
            // brackets the cache step whether or not colors are built.
            composer.W(27085453)
            if (colors == null) {
                colors = Q2(Q_2.d(scheme, 18), Q_2.d(scheme, 18), q1.p_2.b(0.38f, Q_2.d(scheme, 18)), Q_2.d(scheme, 18), Q_2.d(scheme, 39),
                        Q_2.d(scheme, 39), Q_2.d(scheme, 39), Q_2.d(scheme, 39), Q_2.d(scheme, 26), Q_2.d(scheme, 2), composer.j(t0_2.a) as TextSelectionColors,
                        Q_2.d(scheme, 26), Q_2.d(scheme, 19), q1.p_2.b(0.38f, Q_2.d(scheme, 18)), Q_2.d(scheme, 2), Q_2.d(scheme, 19),
                        Q_2.d(scheme, 19), q1.p_2.b(0.38f, Q_2.d(scheme, 18)), Q_2.d(scheme, 19), Q_2.d(scheme, 19), Q_2.d(scheme, 19),
                        q1.p_2.b(0.38f, Q_2.d(scheme, 18)), Q_2.d(scheme, 2), Q_2.d(scheme, 26), Q_2.d(scheme, 19),
                        q1.p_2.b(0.38f, Q_2.d(scheme, 18)), Q_2.d(scheme, 2), Q_2.d(scheme, 19), Q_2.d(scheme, 19),
                        q1.p_2.b(0.38f, Q_2.d(scheme, 18)), Q_2.d(scheme, 19), Q_2.d(scheme, 19), Q_2.d(scheme, 19),
                        q1.p_2.b(0.38f, Q_2.d(scheme, 18)), Q_2.d(scheme, 2), Q_2.d(scheme, 19), Q_2.d(scheme, 19),
                        q1.p_2.b(0.38f, Q_2.d(scheme, 19)), Q_2.d(scheme, 19), Q_2.d(scheme, 19), Q_2.d(scheme, 19),
                        q1.p_2.b(0.38f, Q_2.d(scheme, 19)), Q_2.d(scheme, 19))
                scheme.Q = colors
            }
            composer.p(false)
            val color = this.color
            // color fills arguments 1, 2, 9, 28 and 29, and transparent fills 5–7 and 12–14.
            // Argument 11 is null, and every other argument is unspecified.
            val fieldColors = colors.a(color, color, unspecified, unspecified, transparent, transparent, transparent, unspecified, color,
                    unspecified, null, transparent, transparent, transparent, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    color, color, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified)
            // The base style from iconButtonSecondaryStyle is combined with this.color through
            // T1.O_2.a before it reaches the field.
            val textStyle = T1.O_2.a(ButtonStyles.iconButtonSecondaryStyle(composer), this.color, 0L, null, null, 0L, 0L, null, null, 16777214)
            // QueryChangeHandler gets the same queryState and filtered objects that
            // ProxyListContent reads to choose its rows. The leading slot is a TintedSlotContent
            // in selector 0.
            Y2_2.a(value, QueryChangeHandler(onValueChange, items, queryState, filtered, 0), modifier, false, false, textStyle, null,
                    e1.f_2.e(1062276363, TintedSlotContent(0, this.color), composer), null, null, null, null, null, false, null, null, null,
                    false, 0, 0, null, null, fieldColors, composer, 12582912, 0, 0)
            composer.p(false)
        } else {
            composer.W(1171438303)
            val textStyle = ButtonStyles.iconButtonSecondaryStyle(composer)
            // The label only appears here, when visible is false, drawn in this.color with the
            // unmodified secondary style.
            d3_2.b(label, null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
            composer.p(false)
        }
    }
}
