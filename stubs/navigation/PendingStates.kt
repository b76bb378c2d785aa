// Adapter: NavController's saved back-stack states (navigation-runtime's private backStackMap: destination id to the
// id of its saved state) as the merged lambdas read them: the ids of destinations that have a saved state.
package navigation

import androidx.navigation.NavController

@Suppress("UNCHECKED_CAST")
val NavController.pendingStates: Set<Int>
    get() = (NavController::class.java.getDeclaredField("backStackMap").apply { isAccessible = true }.get(this) as Map<Int, *>).keys
