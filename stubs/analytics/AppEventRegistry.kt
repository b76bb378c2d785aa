// Stands in for the Facebook SDK's AppEvent set of already validated event identifiers
// (facebook-core's AppEvent keeps it private).
package analytics

object AppEventRegistry {
    @JvmField
    val validatedIdentifiers: HashSet<String> = HashSet()
}
