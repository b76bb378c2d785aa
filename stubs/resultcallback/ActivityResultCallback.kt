// Adapter: resultcallback.ActivityResultCallback is androidx.activity.result.ActivityResultCallback under a renamed
// name; RegistryInfo stands in for ActivityResultRegistry's private CallbackAndContract (a callback and its contract).
package resultcallback

import androidx.activity.result.contract.ActivityResultContract

typealias ActivityResultCallback<O> = androidx.activity.result.ActivityResultCallback<O>

class RegistryInfo(
    @JvmField val callback: androidx.activity.result.ActivityResultCallback<Any?>?,
    @JvmField val contract: ActivityResultContract<*, *>?,
)
