package loader

import tracking.EventFrequencyTracker

object FontProviderLoader {

    /** A fresh event-frequency tracker for a screen's view model. */
    @JvmStatic
    fun createTracker(): EventFrequencyTracker = EventFrequencyTracker()
}
