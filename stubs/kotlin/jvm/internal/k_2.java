// Adapter: kotlin.jvm.internal.k_2.o, the inlined "set composite key hash" step of Compose node emission
// (androidx.compose.runtime Composer.updateRememberedValue + apply with ComposeUiNode.SetCompositeKeyHash).
package kotlin.jvm.internal;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(rememberedHash);
        composer.apply(appliedHash, setter);
    }

    /** s(prefs, key): removes a stored entry that could not be read back. */
    public static void s(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }

    /** t(drawContext, size): restores the canvas saved before a clipped draw and the context's previous size. */
    public static void t(drawscope.DrawContext drawContext, long previousSize) {
        drawContext.canvas().restore();
        drawContext.setSize(previousSize);
    }
}
