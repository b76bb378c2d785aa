// Stands in for io.sentry.android.core.G_2, a shrunk sentry-android-core interface whose original name R8 removed;
// its one member w() hands out a fresh object (here a map), as its implementer shows.
package io.sentry.android.core

interface G_2 {
    fun w(): Any
}
