// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. It declares the store lookup ServiceAdapter implements.
package store

interface KeyValueStoreFactory {
    fun getKeyValueStore(key: String): KeyValueStore
}
