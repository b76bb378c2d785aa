// Stands in for the shrunk name of androidx WindowInsetsCompat and its system-window inset getters.
package compat

import androidx.core.view.WindowInsetsCompat

@Suppress("DEPRECATION")
fun WindowInsetsCompat.bottomInset(): Int = systemWindowInsetBottom

@Suppress("DEPRECATION")
fun WindowInsetsCompat.leftInset(): Int = systemWindowInsetLeft

@Suppress("DEPRECATION")
fun WindowInsetsCompat.rightInset(): Int = systemWindowInsetRight
