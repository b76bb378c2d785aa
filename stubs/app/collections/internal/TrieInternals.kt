// Stand-ins for kotlinx.collections.immutable's internal helpers (internal in the library), so
// app/collections/PersistentHashMapBuilder compiles: Ownership marks the nodes a builder may change in place;
// IntRef counts the keys two maps share in putAll.
package app.collections.internal

class Ownership

class IntRef {
    @JvmField
    var count: Int = 0
}
