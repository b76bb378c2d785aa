// Stands in for an R8-merged holder of three values (here InputContentInfoCompat's pre-API-25 record: content URI,
// description, link URI) tagged with the merged case number.
package state

class ValueBundle(val first: Any?, val second: Any?, val third: Any?, val kind: Int)
