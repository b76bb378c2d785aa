package app.routes

/** What to apply when moving to a destination (e.g. its transition). */
class RouteOptions(@JvmField val value: Any?)
