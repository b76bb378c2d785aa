/*
 * Holds the arguments of a ThemeContent call so the Compose runtime can run it again on
 * recomposition. invoke replays those arguments with the Composer it is given.
 */
package app.compose.ui;

import W0.b_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ThemeProvider.ThemeContent with the arguments of its last run. */
final class ThemeContentRestart implements Function2<Composer, Integer, Unit> {
    private final boolean darkTheme;
    private final boolean dynamicColor;
    private final Function2<? super Composer, ? super Integer, Unit> content;
    private final int changed;

    ThemeContentRestart(boolean darkTheme, boolean dynamicColor, Function2<? super Composer, ? super Integer, Unit> content,
            int changed) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument of invoke is not used. Instead, the stored changed flags, with the
        // lowest bit set, go through b_2.C.
        ThemeProvider.ThemeContent(darkTheme, dynamicColor, content, composer, b_2.C(changed | 1));
        return Unit.INSTANCE;
    }
}
