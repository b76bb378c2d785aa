// Adapters and small stand-ins for names R8 merged into app.common: ObjectPool is androidx.core's Pools.Pool;
// EventCounter is a counter's increment callback; CallbackMarker a marker type; FlagOwner a boolean flag held
// under a key in a store.
package app.common

typealias ObjectPool = androidx.core.util.Pools.Pool<Any>

interface EventCounter {
    fun increment()
}

interface CallbackMarker

interface FlagStore {
    fun putFlag(key: String, enabled: Boolean)
}

class FlagOwner(val store: FlagStore, val flagKey: String)
