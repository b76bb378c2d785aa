// Stand-ins for shrunk records sorted by app.sort.SortComparator: a text span with its label (HeightInputFragment),
// a comparable navigation key, and the position key of a capture callback (its priority).
package app.ui2

typealias IconReadyCallback = capture.IconReadyCallback

class HeightInputFragment(@JvmField val span: IntRange, @JvmField val label: String)

class NavigationLambda(@JvmField val route: String) : Comparable<NavigationLambda> {
    override fun compareTo(other: NavigationLambda): Int = route.compareTo(other.route)
}

object CallbackKeys {
    @JvmStatic
    fun of(callback: capture.IconReadyCallback): Int = callback.getPriority()
}
