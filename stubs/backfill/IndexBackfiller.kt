// Stands in for Firestore's IndexBackfiller and its Scheduler (the local index backfill started after start-up).
package backfill

import java.util.concurrent.TimeUnit

interface Scheduler {
    fun start()
}

object IndexBackfiller {
    @JvmField
    val INITIAL_DELAY_MS: Long = TimeUnit.SECONDS.toMillis(15)
}
