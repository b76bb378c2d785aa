// Adapter: BottomNavigationView.e is NavigationBarView's (private) item-selected listener, read reflectively.
package com.google.android.material.bottomnavigation

import com.google.android.material.navigation.NavigationBarView

val BottomNavigationView.e: NavigationBarView.OnItemSelectedListener?
    get() {
        // Throws NoSuchFieldException if NavigationBarView has no declared field by this name.
        val field = NavigationBarView::class.java.getDeclaredField("selectedListener")
        field.isAccessible = true
        return field.get(this) as NavigationBarView.OnItemSelectedListener?
    }
