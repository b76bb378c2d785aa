package material

/** The value a field goes back to when it is cleared. */
class EmptyStateHolder(@JvmField val value: Any?)
