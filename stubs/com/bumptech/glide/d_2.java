// Stands in for an obfuscated helper whose o(Class, Object) is Hilt's dagger.hilt.EntryPoints.get(component, entryPoint)
// (R8 merged it into a Glide class name); hands on to the real EntryPoints.
package com.bumptech.glide;

import dagger.hilt.EntryPoints;

public final class d_2 {
    private d_2() {
    }

    public static Object o(Class<?> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
