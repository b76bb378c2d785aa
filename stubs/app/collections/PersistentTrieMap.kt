// Adapter: app.collections.PersistentTrieMap is the persistent hash map of stubs/app/collections/trie.
package app.collections

typealias PersistentTrieMap<K, V> = app.collections.trie.PersistentHashMap<K, V>
