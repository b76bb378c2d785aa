// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. Only its type is named (KeyValueStoreFactory gives one).
package store

interface KeyValueStore
