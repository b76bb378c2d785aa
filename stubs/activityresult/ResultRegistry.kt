// Stands in for the internals of androidx.activity.result.ActivityResultRegistry (its request-code table, callbacks,
// launched keys and parked results are private in the library): the same bookkeeping, and dispatchResult hands a
// result to the callback registered for its request code, or parks it until one is registered.
package activityresult

import android.content.Intent
import resultcallback.RegistryInfo

class ResultRegistry {
    @JvmField
    val keyByCode: MutableMap<Int, String> = HashMap()

    @JvmField
    val infos: MutableMap<String, RegistryInfo> = HashMap()

    @JvmField
    val launched: MutableList<String> = ArrayList()

    @JvmField
    val pendingResults: MutableMap<String, Any?> = HashMap()

    @JvmField
    val results: MutableMap<String, Any?> = HashMap()

    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = keyByCode[requestCode] ?: return false
        val callback = infos[key]?.callback
        if (callback != null && launched.remove(key)) {
            @Suppress("UNCHECKED_CAST")
            (callback as androidx.activity.result.ActivityResultCallback<Any?>)
                .onActivityResult(androidx.activity.result.ActivityResult(resultCode, data))
        } else {
            pendingResults.remove(key)
            results[key] = androidx.activity.result.ActivityResult(resultCode, data)
        }
        return true
    }
}
