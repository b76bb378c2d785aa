// Stands in for the shrunk name of sentry's io.sentry.hints.Backfillable; the shrunk code calls shouldEnrich h().
package io.sentry.hints

interface h_2 : Backfillable {
    fun h(): Boolean

    override fun shouldEnrich(): Boolean = h()
}
