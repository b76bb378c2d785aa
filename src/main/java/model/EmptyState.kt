package model

/** The UI state of a screen that has nothing to show but what its own flows give. */
object EmptyState
