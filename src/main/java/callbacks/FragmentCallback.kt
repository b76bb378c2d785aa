package callbacks

import app.features.gigs.CompletedGigsFragment

/** Callbacks of the fragments' observers, by [kind]. */
class FragmentCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A gig was submitted: the completed gigs list reloads unless a reload is already under way
            20 -> with(target as CompletedGigsFragment) {
                if (!pendingRefresh) completedGigsAdapter.refresh()
            }
        }
    }
}
