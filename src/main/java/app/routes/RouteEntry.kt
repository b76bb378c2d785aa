package app.routes

/** A destination of the app's navigation, by its route. */
class RouteEntry(@JvmField val route: String?, @JvmField val title: String? = route)
