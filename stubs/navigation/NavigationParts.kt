// Stand-ins for androidx.navigation internals the merged lambdas reach (their fields are private in
// navigation-common/runtime): a deep link's argument names, a back-stack entry, a navigator host and its state,
// and the factory that makes an entry.
package navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

class QueryParam(@JvmField val argumentNames: List<String>)

class GeoFence(
    @JvmField val pathArgs: List<String>,
    @JvmField val queryArgs: Lazy<Map<String, QueryParam>>,
    @JvmField val fragmentArgs: Lazy<List<String>>,
)

open class Destination(@JvmField val route: String?) {
    /** The destination's arguments merged over [arguments]. */
    open fun mergeArguments(arguments: Bundle?): Bundle = Bundle(arguments ?: Bundle())
}

class BackStackEntry(@JvmField val destination: Destination?, private val arguments: Bundle?) {
    fun getArguments(): Bundle? = arguments?.let { Bundle(it) }
}

class NavController(
    @JvmField val context: Context?,
    @JvmField val viewModel: Any?,
    private val lifecycleState: () -> Lifecycle.State,
) {
    fun hostLifecycleState(): Lifecycle.State = lifecycleState()
}

class NavigatorState(@JvmField val navController: NavController)

class LaunchOptions(@JvmField val singleTop: Boolean)

abstract class NavigatorHost(private val navigatorState: NavigatorState) {
    fun state(): NavigatorState = navigatorState

    /** Navigates to [destination]; returns the destination navigated to, or null when none was. */
    abstract fun navigate(destination: Destination): Destination?
}

object BackStackEntryFactory {
    @JvmStatic
    fun create(
        context: Context?,
        destination: Destination,
        arguments: Bundle?,
        hostLifecycleState: Lifecycle.State,
        viewModel: Any?,
    ): BackStackEntry = BackStackEntry(destination, arguments)
}
