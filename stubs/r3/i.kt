// Adapter: r3.i, navigation-compose's ComposeNavigator; b() is its navigator state (protected in Navigator, so it is
// read through reflection as navigation-compose reads it from inside the library).
package r3

import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.ComposeNavigator

typealias i = ComposeNavigator

/**
 * Unlike the direct read inside the library, an unattached navigator's IllegalStateException
 * arrives here wrapped in InvocationTargetException.
 */
fun ComposeNavigator.b(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as NavigatorState
