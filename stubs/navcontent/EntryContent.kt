// Stand-in for navigation-compose's NavHost entry content lambda (merged by R8 into the app's lambdas): draws the
// composable destination of [entry] in [scope]. The destination's content is internal to navigation-compose, so it is
// read through reflection.
package navcontent

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class EntryContent(@Suppress("unused") private val kind: Int, private val entry: NavBackStackEntry, private val scope: AnimatedContentScope) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val destination = entry.destination as ComposeNavigator.Destination
        val getter = ComposeNavigator.Destination::class.java.declaredMethods.first { it.name.startsWith("getContent") }
        val content = getter.invoke(destination) as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit
        content(scope, entry, composer, 0)
    }
}
