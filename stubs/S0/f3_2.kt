// Adapter: S0.f3_2, androidx.compose.material3.TopAppBarColors, its constructor over packed colours and its five
// colours (a container, b scrolled container, c navigation icon, d title, e action icons) as packed longs.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package S0

import androidx.compose.material3.TopAppBarColors
import androidx.compose.ui.graphics.Color

typealias f3_2 = TopAppBarColors

fun f3_2(container: Long, scrolled: Long, navigation: Long, title: Long, actions: Long): TopAppBarColors =
    TopAppBarColors(Color(container.toULong()), Color(scrolled.toULong()), Color(navigation.toULong()),
        Color(title.toULong()), Color(actions.toULong()))

val TopAppBarColors.a: Long get() = containerColor.value.toLong()
val TopAppBarColors.b: Long get() = scrolledContainerColor.value.toLong()
val TopAppBarColors.c: Long get() = navigationIconContentColor.value.toLong()
val TopAppBarColors.d: Long get() = titleContentColor.value.toLong()
val TopAppBarColors.e: Long get() = actionIconContentColor.value.toLong()
