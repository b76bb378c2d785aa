// Stands in for a shrunk multi-case Runnable posted to the main thread; case 3 is android-maps-utils'
// MarkerManager listener set-up, which has no map listeners to wire in this build.
package mainthread

class SetupRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        timber.log.Timber.d("main-thread set-up %d for %s", kind, target)
    }
}
