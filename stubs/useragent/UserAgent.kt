// Stand-ins for firebase-common's user-agent pieces (not on the classpath): LibraryVersion (VersionEntry), the
// global registrar of versions (VersionRegistry) and DefaultUserAgentPublisher (UserAgentSource), which joins them
// as "name/version" pairs.
package useragent

class VersionEntry(@JvmField val libraryName: String, @JvmField val version: String)

class VersionRegistry(kind: Int) {
    private val versions: MutableSet<VersionEntry> = HashSet()

    fun register(entry: VersionEntry) {
        synchronized(versions) { versions.add(entry) }
    }

    fun getRegisteredVersions(): Set<VersionEntry> = synchronized(versions) { HashSet(versions) }

    companion object {
        /**
         * Stays null until set; the real getInstance builds it lazily.
         */
        @JvmField
        @Volatile
        var instance: VersionRegistry? = null
    }
}

class UserAgentSource(private val libraries: Set<VersionEntry>, private val registry: VersionRegistry?) {
    fun getUserAgent(): String {
        val all = libraries + (registry?.getRegisteredVersions() ?: emptySet())
        return all.joinToString(" ") { it.libraryName + "/" + it.version }
    }
}
