// Stands in for ktor's CaseInsensitiveString (internal in ktor-utils) under its shrunk name: a string key whose
// equality and hash ignore case.
package vf

class e_2(@JvmField val content: String) {
    private val hash = content.lowercase().hashCode()

    override fun equals(other: Any?): Boolean = other is e_2 && other.content.equals(content, ignoreCase = true)

    override fun hashCode(): Int = hash

    override fun toString(): String = content
}
