/*
 * Chooses a Material 3 ColorScheme and a Typography, then passes both with the caller's content
 * lambda to t1_2.a inside a restartable composable. When dynamicColor holds and the API level is
 * 31 or higher, colours come from the device. On API 34 and up each role is read from an
 * android.R.color system resource; below that they come from the fields of the e3 returned by
 * u2_2.l(context). Otherwise the static darkScheme or lightScheme, built once at class load, is
 * used. Dark results go through Q_2.c and light ones through Q_2.f, always with 34 positional
 * arguments.
 */
package app.compose.ui;

import S0.N_2;
import S0.Q_2;
import S0.e3;
import S0.H3_2Kt;
import S0.t1_2;
import S0.u2_2;

import android.content.Context;
import android.os.Build;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q1.p_2;

import r5.l;

/**
 * Holds only statics, so the two fallback schemes are shared by every ThemeContent call.
 */
public abstract class ThemeProvider {
    public static final ColorScheme darkScheme;
    public static final ColorScheme lightScheme;

    static {
        // Each fallback scheme puts its accent in the 1st, 6th and 10th of 34 arguments and 0L
        // everywhere else. Those are the primary, secondary and tertiary positions in the dynamic
        // calls below. The dark scheme uses p_2.d with Q_2.c, and the light scheme uses p_2.b with
        // Q_2.f.
        long darkAccent = p_2.d;
        darkScheme = Q_2.c(darkAccent, 0L, 0L, 0L, 0L, darkAccent, 0L, 0L, 0L, darkAccent, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -546, 15);
        long lightAccent = p_2.b;
        lightScheme = Q_2.f(lightAccent, 0L, 0L, 0L, 0L, lightAccent, 0L, 0L, 0L, lightAccent, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -546, 15);
    }

    /**
     * changed packs three bits per parameter after bit 0: darkTheme in 0xe, dynamicColor in 0x70
     * and the lambda in 0x380. Unless bit 0 is set and the defaults are still valid, the darkTheme
     * and dynamicColor arguments are replaced before use.
     */
    public static final void ThemeContent(boolean darkTheme, boolean dynamicColor, Function2<? super Composer, ? super Integer, Unit> composableLambda, Composer composer,
            int changed) {
        // Paired with endRestartGroup at the end. Both the skip path and the full path fall
        // through to that call, so the group stays balanced.
        composer.startRestartGroup(362797151);
        // If the caller left darkTheme's 0xe bits at zero they become 2, and 0x30 is set in
        // dynamicColor's slot in every case.
        int dirty = ((changed & 0xe) == 0 ? changed | 2 : changed) | 0x30;
        if ((changed & 0x380) == 0) {
            // The composer compares lambda instances only when the caller supplied no bits for it.
            // The slot gets 256 when the lambda differs from the stored one and 128 when it is the
            // same.
            dirty |= composer.changedInstance(composableLambda) ? 256 : 128;
        }
        // Skips only when the masked bits equal 146 and the composer allows skipping. Trace with
        // changed = 0 and an unchanged lambda: dirty = 2 | 0x30 | 128 = 178, and 178 & 0x2db =
        // 146, so the body is skipped. With a changed lambda dirty is 306, 306 & 0x2db = 18, and
        // the body runs. A set bit 0 also breaks the match, because 0x2db includes it.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // When bit 0 is set and defaults are valid, the caller's darkTheme and dynamicColor
            // are kept. In every other case darkTheme becomes l.y(composer) and dynamicColor
            // becomes true, whatever was passed. Both branches clear darkTheme's 0xe bits from the
            // flags forwarded later.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0xe;
            } else {
                darkTheme = l.y(composer);
                dynamicColor = true;
                dirtyAfterDefaults = dirty & ~0xe;
            }
            composer.endDefaults();
            // Wraps every branch of the scheme choice, including the LocalContext read, and is
            // closed once after the whole if/else so all paths stay balanced.
            composer.startReplaceGroup(677495872);
            ColorScheme colorScheme;
            if (dynamicColor) {
                int sdkInt = Build.VERSION.SDK_INT;
                // System-provided dynamic colors exist from API 31; API 34 exposes every color role directly.
                if (sdkInt >= 31) {
                    // Reading LocalContext ties this path to composition; the context is fetched
                    // only when a system palette can be read.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // N_2.a is read once, and its a(context, id) method is called for every system
                    // colour id below.
                    N_2 colorResources = N_2.a;
                    if (darkTheme) {
                        if (sdkInt >= 34) {
                            long primary = colorResources.a(context, android.R.color.system_primary_dark);
                            long onPrimary = colorResources.a(context, android.R.color.system_on_primary_dark);
                            long primaryContainer = colorResources.a(context, android.R.color.system_primary_container_dark);
                            long onPrimaryContainer = colorResources.a(context, android.R.color.system_on_primary_container_dark);
                            // Every role here reads its _dark resource except three:
                            // system_primary_light fills the fifth argument, and the _light
                            // surface and on-surface fill the 21st and 22nd. The light branch puts
                            // _dark reads in those same positions.
                            long primaryLight = colorResources.a(context, android.R.color.system_primary_light);
                            long secondary = colorResources.a(context, android.R.color.system_secondary_dark);
                            long onSecondary = colorResources.a(context, android.R.color.system_on_secondary_dark);
                            long secondaryContainer = colorResources.a(context, android.R.color.system_secondary_container_dark);
                            long onSecondaryContainer = colorResources.a(context, android.R.color.system_on_secondary_container_dark);
                            long tertiary = colorResources.a(context, android.R.color.system_tertiary_dark);
                            long onTertiary = colorResources.a(context, android.R.color.system_on_tertiary_dark);
                            long tertiaryContainer = colorResources.a(context, android.R.color.system_tertiary_container_dark);
                            long onTertiaryContainer = colorResources.a(context, android.R.color.system_on_tertiary_container_dark);
                            long background = colorResources.a(context, android.R.color.system_background_dark);
                            long onBackground = colorResources.a(context, android.R.color.system_on_background_dark);
                            long surface = colorResources.a(context, android.R.color.system_surface_dark);
                            long onSurface = colorResources.a(context, android.R.color.system_on_surface_dark);
                            long surfaceVariant = colorResources.a(context, android.R.color.system_surface_variant_dark);
                            long onSurfaceVariant = colorResources.a(context, android.R.color.system_on_surface_variant_dark);
                            long surfaceLight = colorResources.a(context, android.R.color.system_surface_light);
                            long onSurfaceLight = colorResources.a(context, android.R.color.system_on_surface_light);
                            long outline = colorResources.a(context, android.R.color.system_outline_dark);
                            long outlineVariant = colorResources.a(context, android.R.color.system_outline_variant_dark);
                            long surfaceBright = colorResources.a(context, android.R.color.system_surface_bright_dark);
                            long surfaceDim = colorResources.a(context, android.R.color.system_surface_dim_dark);
                            long surfaceContainer = colorResources.a(context, android.R.color.system_surface_container_dark);
                            long surfaceContainerHigh = colorResources.a(context, android.R.color.system_surface_container_high_dark);
                            long surfaceContainerHighest = colorResources.a(context, android.R.color.system_surface_container_highest_dark);
                            long surfaceContainerLow = colorResources.a(context, android.R.color.system_surface_container_low_dark);
                            long surfaceContainerLowest = colorResources.a(context, android.R.color.system_surface_container_lowest_dark);
                            // The 34 arguments are purely positional. system_primary_dark is
                            // fetched again for the 20th position, the 25th is 0L, and surfaceDim
                            // is the last colour after surfaceContainerLowest. Reordering the
                            // locals without matching this call would swap roles.
                            colorScheme = Q_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryLight,
                                    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                    tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                    surfaceVariant, onSurfaceVariant,
                                    colorResources.a(context, android.R.color.system_primary_dark), surfaceLight,
                                    onSurfaceLight, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                                    surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                                    surfaceContainerLowest, surfaceDim, 331350016, 0);
                        } else {
                            // Below API 34 the whole palette comes from one u2_2.l(context) call,
                            // and roles are picked from its fields. Some names share a field:
                            // surfaceTint equals primary (palette.x), and outlineVariant equals
                            // surfaceVariant (palette.l).
                            e3 palette = u2_2.l(context);
                            long surfaceContainerLowest = palette.t;
                            long surfaceTint;
                            long primary = surfaceTint = palette.x;
                            long onPrimary = palette.A;
                            long primaryContainer = palette.z;
                            long onPrimaryContainer = palette.w;
                            long inversePrimary = palette.y;
                            long secondary = palette.E;
                            long onSecondary = palette.H;
                            long secondaryContainer = palette.G;
                            long onSecondaryContainer = palette.D;
                            long tertiary = palette.L;
                            long onTertiary = palette.O;
                            long tertiaryContainer = palette.N;
                            long onTertiaryContainer = palette.K;
                            long background = palette.s;
                            long onBackground = palette.g;
                            long surfaceVariant;
                            long outlineVariant = surfaceVariant = palette.l;
                            // background fills the 14th, 16th and 32nd positions and onBackground
                            // the 15th, 17th and 21st. The API 34 path uses separate surface,
                            // onSurface, surfaceDim and surfaceLight reads there.
                            colorScheme = Q_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                    tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                                    onBackground, surfaceVariant, palette.i, surfaceTint, onBackground, palette.o,
                                    palette.j, outlineVariant, palette.u, palette.m, palette.q, palette.p, palette.n,
                                    palette.r, surfaceContainerLowest, background, 62914560, 0);
                        }
                    } else if (sdkInt >= 34) {
                        // Mirrors the API 34 dark path with _light and _dark exchanged, including
                        // the repeated system_primary_light read in the 20th position, and builds
                        // through Q_2.f.
                        long primary = colorResources.a(context, android.R.color.system_primary_light);
                        long onPrimary = colorResources.a(context, android.R.color.system_on_primary_light);
                        long primaryContainer = colorResources.a(context, android.R.color.system_primary_container_light);
                        long onPrimaryContainer = colorResources.a(context, android.R.color.system_on_primary_container_light);
                        long primaryDark = colorResources.a(context, android.R.color.system_primary_dark);
                        long secondary = colorResources.a(context, android.R.color.system_secondary_light);
                        long onSecondary = colorResources.a(context, android.R.color.system_on_secondary_light);
                        long secondaryContainer = colorResources.a(context, android.R.color.system_secondary_container_light);
                        long onSecondaryContainer = colorResources.a(context, android.R.color.system_on_secondary_container_light);
                        long tertiary = colorResources.a(context, android.R.color.system_tertiary_light);
                        long onTertiary = colorResources.a(context, android.R.color.system_on_tertiary_light);
                        long tertiaryContainer = colorResources.a(context, android.R.color.system_tertiary_container_light);
                        long onTertiaryContainer = colorResources.a(context, android.R.color.system_on_tertiary_container_light);
                        long background = colorResources.a(context, android.R.color.system_background_light);
                        long onBackground = colorResources.a(context, android.R.color.system_on_background_light);
                        long surface = colorResources.a(context, android.R.color.system_surface_light);
                        long onSurface = colorResources.a(context, android.R.color.system_on_surface_light);
                        long surfaceVariant = colorResources.a(context, android.R.color.system_surface_variant_light);
                        long onSurfaceVariant = colorResources.a(context, android.R.color.system_on_surface_variant_light);
                        long surfaceDark = colorResources.a(context, android.R.color.system_surface_dark);
                        long onSurfaceDark = colorResources.a(context, android.R.color.system_on_surface_dark);
                        long outline = colorResources.a(context, android.R.color.system_outline_light);
                        long outlineVariant = colorResources.a(context, android.R.color.system_outline_variant_light);
                        long surfaceBright = colorResources.a(context, android.R.color.system_surface_bright_light);
                        long surfaceDim = colorResources.a(context, android.R.color.system_surface_dim_light);
                        long surfaceContainer = colorResources.a(context, android.R.color.system_surface_container_light);
                        long surfaceContainerHigh = colorResources.a(context, android.R.color.system_surface_container_high_light);
                        long surfaceContainerHighest = colorResources.a(context, android.R.color.system_surface_container_highest_light);
                        long surfaceContainerLow = colorResources.a(context, android.R.color.system_surface_container_low_light);
                        long surfaceContainerLowest = colorResources.a(context, android.R.color.system_surface_container_lowest_light);
                        colorScheme = Q_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryDark,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                surfaceVariant, onSurfaceVariant,
                                colorResources.a(context, android.R.color.system_primary_light), surfaceDark,
                                onSurfaceDark, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                                surfaceContainerLowest, surfaceDim, 331350016, 0);
                    } else {
                        // Reads different e3 fields from the dark fallback (primary is palette.y
                        // here, palette.x there), so the two branches are not interchangeable.
                        // onBackground and onSurface both take palette.r, and surfaceVariant and
                        // surfaceContainerHighest both take palette.g.
                        e3 palette = u2_2.l(context);
                        long surfaceDim = palette.h;
                        long primary;
                        long surfaceTint = primary = palette.y;
                        long onPrimary = palette.v;
                        long primaryContainer = palette.w;
                        long onPrimaryContainer = palette.B;
                        long inversePrimary = palette.x;
                        long secondary = palette.F;
                        long onSecondary = palette.C;
                        long secondaryContainer = palette.D;
                        long onSecondaryContainer = palette.I;
                        long tertiary = palette.M;
                        long onTertiary = palette.J;
                        long tertiaryContainer = palette.K;
                        long onTertiaryContainer = palette.P;
                        long background = palette.b;
                        long onSurface;
                        long onBackground = onSurface = palette.r;
                        long surfaceVariant;
                        long surfaceContainerHighest = surfaceVariant = palette.g;
                        // background (palette.b) fills the 14th, 16th and 26th positions, and
                        // surfaceDim (palette.h) stays the last colour argument.
                        colorScheme = Q_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, background, onSurface,
                                surfaceVariant, palette.l, surfaceTint, palette.o, palette.d, palette.k, palette.i,
                                palette.u, background, palette.e, palette.f, surfaceContainerHighest, palette.c,
                                palette.a, surfaceDim, 62914560, 0);
                    }
                } else {
                    // Below API 31 no system palette is read, so the static fallback is used even
                    // when dynamicColor is true.
                    colorScheme = darkTheme ? ThemeProvider.darkScheme : ThemeProvider.lightScheme;
                }
            } else {
                // With dynamicColor false the same fallback is used as on old API levels.
                colorScheme = darkTheme ? ThemeProvider.darkScheme : ThemeProvider.lightScheme;
            }
            composer.endReplaceGroup();
            FontWeight baseStyle = ButtonStyles.primaryVariant;
            composer.startReplaceGroup(1890623747);
            // Nine ButtonStyles text styles are read through the composer inside replace group
            // 1890623747. They go in this fixed order, followed by 2439, to H3_2Kt.h3_2, whose
            // result is used as the Typography.
            Typography typography = H3_2Kt.h3_2(ButtonStyles.chipSelectedStyle(composer), ButtonStyles.chipUnselectedStyle(composer),
                    ButtonStyles.chipDisabledStyle(composer), ButtonStyles.chipOutlinedStyle(composer),
                    ButtonStyles.iconButtonPrimaryStyle(composer), ButtonStyles.iconButtonSecondaryStyle(composer),
                    ButtonStyles.primaryButtonStyle(composer), ButtonStyles.secondaryButtonStyle(composer),
                    ButtonStyles.textButtonStyle(composer), 2439);
            composer.endReplaceGroup();
            // The shift moves the lambda's bits from 0x380 into 0x1c00, the slot of the fourth
            // argument, where the lambda sits in this call. An unchanged lambda's 128 becomes 1024
            // and a changed one's 256 becomes 2048, while dynamicColor's shifted bits fall outside
            // the mask.
            t1_2.a(colorScheme, null, typography, composableLambda, composer, dirtyAfterDefaults << 3 & 0x1c00);
        }
        // endRestartGroup may return null, and then nothing is registered. Otherwise updateScope
        // receives a ThemeContentRestart carrying darkTheme and dynamicColor as resolved above and
        // the original changed rather than the computed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeContentRestart(darkTheme, dynamicColor, composableLambda, changed));
        }
    }
}
