// Stands in for the shrunk name Timber.c of Timber's Forest (the tree that logs to every planted tree).
package timber.log

val Timber.Forest.c: Timber.Forest
    get() = this
