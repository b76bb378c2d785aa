package app.routing

import app.routes.RouteEntry
import app.routes.RouteOptions

/** Chooses the options for a destination: [matching] for the routes this resolver knows, else the other ones. */
class RouteResolver(private val routes: Set<String>) {
    companion object {
        @JvmStatic
        fun resolve(resolver: RouteResolver, entry: RouteEntry, matching: RouteOptions, other: RouteOptions): RouteOptions =
            if (entry.route in resolver.routes) matching else other
    }
}
