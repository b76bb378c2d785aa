// Stands in for a shrunk pair of sorted sets (Firestore's reference set by key (b) and by target id (c)).
package hh

class s_2(@JvmField var b: Any?, @JvmField var c: Any?)
