/*
 * Supplies saved-state bundles in one of two modes, fixed by which public constructor is used. The
 * registry constructor sets kind 0 with an empty LinkedHashSet and registers itself under the
 * restarter key. Its saveState writes the set's class names as classes_to_restore. The activity
 * constructor sets kind 1, and its saveState returns an empty Bundle once it has asserted that the
 * activity's delegate is non-null.
 */
package app.savedstate

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider as StateBundleProvider
import utils.ListUtils
import java.util.LinkedHashSet

class SavedStateProvider private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : StateBundleProvider {

    /**
     * Registration happens inside the constructor, so each instance built this way is registered
     * at once.
     */
    constructor(registry: SavedStateRegistry) : this(0, LinkedHashSet<String?>()) {
        registry.registerSavedStateProvider(
            "androidx.savedstate.Restarter",
            this
        )
    }

    constructor(host: AppCompatActivity) : this(1, host)

    override fun saveState(): Bundle {
        when (kind) {
            0 -> {
                val bundle: Bundle = com.bumptech.glide.c_2.e(emptyArray())
                val classesToRestore = ListUtils.toList(target as LinkedHashSet<String?>)
                bundle.putStringArrayList(
                    "classes_to_restore",
                    if (classesToRestore is ArrayList<String?>) classesToRestore else ArrayList(classesToRestore)
                )
                return bundle
            }
            else -> {
                val bundle = Bundle()
                // Only requires the host's delegate to be present
                (target as AppCompatActivity).getDelegate()!!
                return bundle
            }
        }
    }
}
