// Adapter: components.route, navigation-compose's NavGraphBuilder.composable(route, arguments, ..., content) as the
// lowered code calls it (its defaults mask last; no deep links or transitions are passed). The content is a composable
// lambda, or a lowered (scope, entry, composer, changed) function that is wrapped into one.
package components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.route(
    route: String,
    arguments: List<NamedNavArgument>?,
    content: Any,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) = composable(
    route,
    arguments ?: emptyList(),
    content = asContent(content as? ComposableLambda ?: composableLambdaInstance(route.hashCode(), false, content)),
)

// An erased cast: a composable lambda implements every FunctionN, which a checked cast to one arity refuses.
@Suppress("UNCHECKED_CAST")
private fun <T> asContent(lambda: Any): T = lambda as T
