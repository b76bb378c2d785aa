/*
 * Routes Android memory and configuration callbacks to one of three targets, chosen by kind. Kind
 * 0 flags an AtomicBoolean when the UI is hidden. Kind 1 forwards low-memory and trim events to
 * the RemoteClient host's callback. Any other kind clears a Glide MemoryCache on background-level
 * trims. Configuration changes are ignored for every kind.
 */
package app.dispatch4

import com.bumptech.glide.load.engine.cache.MemoryCache
import android.content.ComponentCallbacks2
import android.content.res.Configuration

import remote.RemoteClient


import java.util.concurrent.atomic.AtomicBoolean

/**
 * The kind must match the target's type, because each branch casts target without checking, so a
 * wrong pairing throws ClassCastException.
 */
class MemoryCallbacks(
    val target: Any,
    val kind: Int,
) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    override fun onLowMemory() {
        when (kind) {
            0 -> {}
            1 -> {
                (target as RemoteClient)
                    .host
                    .callback
                    ?.onLowMemory()
            }
            else -> {}
        }
    }

    override fun onTrimMemory(level: Int) {
        when (kind) {
            0 -> {
                // Marks that the app's UI is no longer visible
                if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) (target as AtomicBoolean).set(true)
            }
            // Every trim level is forwarded as onLowMemory, whatever its value.
            1 -> {
                (target as RemoteClient)
                    .host
                    .callback
                    ?.onLowMemory()
            }
            else -> {
                // TRIM_MEMORY_BACKGROUND is 40, so only that level and higher ones such as
                // MODERATE and COMPLETE clear the cache; UI_HIDDEN at 20 does not.
                if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) (target as MemoryCache).clearMemory()
            }
        }
    }
}
