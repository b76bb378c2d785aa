package versioning

// A version name such as "2.5.0-90bb9a4", ordered by its dotted numbers; the build suffix after '-' is ignored.
class VersionCode(version: String) : Comparable<VersionCode> {

    private val numbers: List<Int> = version.substringBefore('-').split('.').map { it.trim().toIntOrNull() ?: 0 }

    override fun compareTo(other: VersionCode): Int {
        for (i in 0 until maxOf(numbers.size, other.numbers.size)) {
            val result = numbers.getOrElse(i) { 0 }.compareTo(other.numbers.getOrElse(i) { 0 })
            if (result != 0) return result
        }
        return 0
    }
}
