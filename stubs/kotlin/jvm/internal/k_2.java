// Adapter: kotlin.jvm.internal.k_2.o, the inlined "set composite key hash" step of Compose node emission
// (androidx.compose.runtime Composer.updateRememberedValue + apply with ComposeUiNode.SetCompositeKeyHash).
// Robolectric loads kotlin.* outside its sandbox, so this class names no Android or Compose type: it reaches
// them by reflection on the objects it is given.
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {
    }

    public static void o(int rememberedHash, Object composer, int appliedHash, Function2<?, ?, ?> setter) {
        call(composer, "updateRememberedValue", new Class<?>[]{Object.class}, rememberedHash);
        call(composer, "apply", new Class<?>[]{Object.class, Function2.class}, appliedHash, setter);
    }

    /** s(prefs, key): removes a stored entry that could not be read back. */
    public static void s(Object prefs, String key) {
        Object editor = call(prefs, "edit", new Class<?>[0]);
        call(call(editor, "remove", new Class<?>[]{String.class}, key), "apply", new Class<?>[0]);
    }

    /** t(drawContext, size): restores the canvas saved before a clipped draw and the context's previous size. */
    public static void t(Object drawContext, long previousSize) {
        call(call(drawContext, "canvas", new Class<?>[0]), "restore", new Class<?>[0]);
        call(drawContext, "setSize", new Class<?>[]{long.class}, previousSize);
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                for (Class<?> face : type.getInterfaces()) {
                    try {
                        return face.getMethod(name, types).invoke(target, args);
                    } catch (NoSuchMethodException ignored) {
                    }
                }
            }
            java.lang.reflect.Method method = target.getClass().getMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
