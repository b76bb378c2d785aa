// Stands in for accompanist-navigation-animation's NavGraphBuilder.composable(route, content), which became
// navigation-compose's own animated composable(route, content): this hands on to androidx.navigation.compose.
package com.google.accompanist.navigation.animation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as navComposable

fun NavGraphBuilder.composable(route: String, content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) {
    val body: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> content(this, entry) }
    navComposable(route, content = body)
}
