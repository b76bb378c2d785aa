// Stands in for a shrunk multi-case Runnable; case 21 is Firestore's backfill tick, which schedules the next one.
package runnables

import backfill.Scheduler

class TaggedRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 21) (target as? Scheduler)?.start()
    }
}
