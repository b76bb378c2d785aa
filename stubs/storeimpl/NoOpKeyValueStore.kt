// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. The store that keeps nothing, as one shared instance.
package storeimpl

import store.KeyValueStore

class NoOpKeyValueStore private constructor() : KeyValueStore {
    companion object {
        @JvmField
        val instance = NoOpKeyValueStore()
    }
}
