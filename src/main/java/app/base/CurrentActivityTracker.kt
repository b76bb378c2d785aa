/*
 * Tracks which activity was resumed last, using application lifecycle callbacks, and only
 * onActivityResumed does any work. It keeps a weak reference, so the tracker does not keep a
 * finished activity in memory.
 */
package app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.vision.util.TaggedHolder
import java.lang.ref.WeakReference

class CurrentActivityTracker : Application.ActivityLifecycleCallbacks {

    // Weak reference to the most recently resumed activity
    val currentActivity = TaggedHolder(4, false).also {
        // Starts with an empty reference, so readers get null before any activity resumes.
        it.primary = WeakReference<Activity>(null)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Each resume replaces the reference, and pause or destroy never clears it, so it can
        // point to a paused activity, or to a destroyed one until that is garbage-collected.
        currentActivity.primary = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
